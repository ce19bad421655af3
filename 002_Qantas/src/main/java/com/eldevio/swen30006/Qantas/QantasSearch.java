package com.eldevio.swen30006.Qantas;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Random;

public class QantasSearch {
    /**
     * Shared across all searches and reseeded per segment, so each availability draw depends on
     * the last segment seeded.
     */
    private static Random rand = new Random(30006);
    
    public ArrayList<QantasFlight> search(ArrayList<QantasFlight> route, int numPassengers) {
        ArrayList<QantasFlight> bestFlights = new ArrayList<QantasFlight>();

        // Draws 0 to 14, so more than 14 passengers always gets an empty list.
        int randAvailablePassengers = rand.nextInt(15);
        if (numPassengers <= randAvailablePassengers) {

            // Go through the route, for each segment, generate a QantasFlight
            for (QantasFlight searchRoute : route) {

                // Generate random integer seed using consistent seeding,
                // so the same segment on the same date results in the same flight
                int seed = 30006;
                seed += searchRoute.departure.chars().sum();
                seed += searchRoute.destination.chars().sum();
                seed += searchRoute.departAt().getYear() + searchRoute.departAt().getMonthValue()
                        + searchRoute.departAt().getDayOfMonth();

                // Reseeding makes the fare and times depend only on the route and date, not on
                // earlier calls.
                rand.setSeed(seed);

                // Make a new QantasFlight, set the origin, destination and fare price (200-499).
                QantasFlight flight = new QantasFlight();
                flight.departure = searchRoute.departure;
                flight.destination = searchRoute.destination;
                flight.airfare = rand.nextInt(300) + 200;

                // Set departure time based on calculation
                long randDeparture = rand.nextInt(60);
                LocalDateTime departureTime = searchRoute.departAt().plusMinutes(randDeparture);
                flight.departureTime = departureTime;

                // Set arrival time based on calculation
                long duration = rand.nextInt(50) + 20;
                flight.arrivalTime = departureTime.plusMinutes(duration);

                // Add the new flight into the ArrayList
                bestFlights.add(flight);
            }

            // Return the result ArrayList
            return bestFlights;
        }

        return bestFlights;
    }
}
