/*
 * Generates mock flights for a route and date: a seed built from the inputs drives a shared random
 * generator that picks how many flights exist, which have enough seats, and their fares and times.
 */
package com.eldevio.swen30006.Virgin;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Random;

public class VirginSearch{
    /**
     * Shared by every instance; search reseeds it on each call.
     */
    private static Random rand = new Random();

    public VirginSearch(){
    }

    public ArrayList<VirginFlight> search(String departure, String destination, LocalDateTime departureTime, int numPassengers){
        //Works like mock data generation from backend
        int seed = 30006;
        seed += departure.chars().sum();
        seed += destination.chars().sum();
        // Only year, month and day are added, so any time on the same date gives the same seed.
        seed += (departureTime.getYear() + departureTime.getMonthValue() + departureTime.getDayOfMonth());
        rand.setSeed(seed);
        // Zero to three candidate flights.
        int numFlights = rand.nextInt(4);
        ArrayList<VirginFlight> flights = new ArrayList<VirginFlight>();
        for(int i = 0; i < numFlights; i++){
            int randAvailablePassengers = rand.nextInt(15);
            // A rejected candidate uses only its seat draw, so later candidates see shifted
            // values.
            if(numPassengers <= randAvailablePassengers){
                VirginFlight flight = new VirginFlight();
                flight.departure = departure;
                flight.destination = destination;
                flight.airfare = rand.nextInt(100) + 100.0;
                long randDeparture = rand.nextInt(60);
                // Offsets build up, so each accepted flight departs 0–59 minutes after the
                // previous one.
                departureTime = departureTime.plusMinutes(randDeparture);
                flight.departureTime = departureTime;
                // Flights last 20 to 69 minutes.
                long duration = rand.nextInt(50) + 20L;
                flight.arrivalTime = departureTime.plusMinutes(duration);
                flights.add(flight);
            }
        }
        return flights;
    }
}
