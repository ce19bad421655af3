/*
 * Tests the Virgin search, which takes one origin, destination, time and passenger count. Two
 * fresh searchers must return the same non-empty list, with every flight on the requested route, a
 * fare from 100 to 199 and a trip of 20 to 69 minutes, while 15 passengers must find nothing.
 */
package com.eldevio.swen30006.Virgin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import org.junit.Test;

public class VirginSearchTest {
    private static final LocalDateTime MORNING = LocalDateTime.of(2026, 12, 20, 9, 0);

    @Test
    public void routeAndDateGiveTheirOwnFlightsAndTheSameAgain() {
        ArrayList<VirginFlight> flights = new VirginSearch().search("MEL", "SYD", MORNING, 1);
        // A separate instance is used so that matching results depend on the inputs alone, not on
        // state left in one object.
        ArrayList<VirginFlight> again = new VirginSearch().search("MEL", "SYD", MORNING, 1);
        assertFalse(flights.isEmpty());
        assertEquals(flights.size(), again.size());
        for (int i = 0; i < flights.size(); i++) {
            VirginFlight f = flights.get(i);
            assertEquals("MEL", f.from());
            assertEquals("SYD", f.to());
            assertTrue(f.fare() >= 100 && f.fare() <= 199);
            long minutes = Duration.between(f.departAt(), f.arriveAt()).toMinutes();
            assertTrue(minutes >= 20 && minutes <= 69);
            assertEquals(f.fare(), again.get(i).fare(), 0.0);
            assertEquals(f.departAt(), again.get(i).departAt());
        }
    }

    @Test
    public void fifteenPassengersFindNoFlight() {
        assertTrue(new VirginSearch().search("MEL", "SYD", MORNING, 15).isEmpty());
    }
}
