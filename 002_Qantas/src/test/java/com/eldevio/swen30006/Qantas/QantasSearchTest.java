/*
 * Tests the Qantas search, which takes a list of requested legs and a passenger count and returns
 * priced flights. One test checks that each leg yields one flight with matching airports, a fare
 * from 200 to 499, a departure no earlier than asked and a trip of 20 to 69 minutes, and that two
 * fresh searchers return identical flights. The other test expects no flights for 15 passengers.
 */
package com.eldevio.swen30006.Qantas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import org.junit.Test;

public class QantasSearchTest {
    private static final LocalDateTime MORNING = LocalDateTime.of(2026, 12, 20, 9, 0);

    @Test
    public void routeGivesOnePricedFlightPerSegmentAndTheSameAgain() {
        ArrayList<QantasFlight> route = new ArrayList<QantasFlight>();
        route.add(new QantasFlight("MEL", "SYD", MORNING));
        route.add(new QantasFlight("SYD", "BNE", MORNING.plusHours(3)));
        // 0 passengers always passes the availability draw, whatever ran before.
        ArrayList<QantasFlight> flights = new QantasSearch().search(route, 0);
        ArrayList<QantasFlight> again = new QantasSearch().search(route, 0);
        // Two requested legs must give exactly two flights, with index i answering leg i.
        assertEquals(2, flights.size());
        for (int i = 0; i < 2; i++) {
            QantasFlight f = flights.get(i);
            assertEquals(route.get(i).from(), f.from());
            assertEquals(route.get(i).to(), f.to());
            assertTrue(f.fare() >= 200 && f.fare() <= 499);
            assertFalse(f.departAt().isBefore(route.get(i).departAt()));
            long minutes = Duration.between(f.departAt(), f.arriveAt()).toMinutes();
            assertTrue(minutes >= 20 && minutes <= 69);
            // A delta of 0.0 requires the fares to be exactly equal across the two searches.
            assertEquals(f.fare(), again.get(i).fare(), 0.0);
            assertEquals(f.departAt(), again.get(i).departAt());
            assertEquals(f.arriveAt(), again.get(i).arriveAt());
        }
    }

    @Test
    public void moreThanFourteenPassengersFindNoFlight() {
        ArrayList<QantasFlight> route = new ArrayList<QantasFlight>();
        route.add(new QantasFlight("MEL", "SYD", MORNING));
        assertTrue(new QantasSearch().search(route, 15).isEmpty());
    }
}
