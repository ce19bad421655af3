/*
 * Runs a flight-search transaction that must be driven in a fixed order: setNumPassengers,
 * startInputFlights, inputFlight any number of times, endInputFlights, search, then
 * getSearchResult. Each public step checks the current State and throws Exception when called out
 * of order. clearSearchResults returns to Idle from any state. Results are generated
 * pseudo-randomly from a seed built from each queried flight, so the same query and passenger
 * count always yield the same results.
 */
package com.eldevio.swen30006.Jetstar;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Random;

public class JetstarSearch {
    /**
     * States in the order the calls advance them; each step method accepts only one of them.
     */
    private enum State {
        Idle,
        HasNumPassengers,
        InputFlight,
        CompleteInput,
        CompleteSearch,
    }

    /**
     * Shared by all instances, but reseeded for every queried flight, so its initial seed does not
     * affect results.
     */
    private static Random rand = new Random(30006);
    private int numPassengers;
    private ArrayList<JetstarFlight> flights = new ArrayList<JetstarFlight>();
    private State state;
    /**
     * One list per input flight, in input order, so the index given to getSearchResult matches the
     * order of inputFlight calls.
     */
    private ArrayList<ArrayList<JetstarFlight>> searchResults = new ArrayList<ArrayList<JetstarFlight>>();

    public JetstarSearch() {
        this.state = State.Idle;
    }

    /**
     * Set the number of passengers and indicate the start of the searching flights.
     */
    public void setNumPassengers(int numPassengers) throws Exception {
        // Accepted only from Idle; after a completed search, clearSearchResults must be called
        // before a new passenger count is accepted.
        switch(this.state) {
            case Idle:
                this.numPassengers = numPassengers;
                this.state = State.HasNumPassengers;
                break;
            default:
                throw new Exception("The current transaction is not completed." +
                                    " Cannot input the number of passengers.");
        }
    }

    /**
     * Start inputting flights to query.
     */
    public void startInputFlights() throws Exception {
        switch(this.state) {
            case Idle:
                throw new Exception("No passenger number provided.");
            case HasNumPassengers:
                this.state = State.InputFlight;
                break;
            default:
                throw new Exception("The current transaction is not completed.");
        }
    }

    /**
     * Input flights to search.
     */
    public void inputFlight(String from, String to, LocalDateTime departureAt) throws Exception {
        switch(this.state) {
            case Idle:
                throw new Exception("The transaction has not been initiated.");
            case InputFlight:
                // Only route and departure time are set here; fare and arrival time stay unset on
                // the query.
                JetstarFlight flight = new JetstarFlight();
                flight.departure = from;
                flight.destination = to;
                flight.departureTime = departureAt;
                this.flights.add(flight);
                break;
            default:
                throw new Exception("The current transaction is not completed.");
        }
    }

    /**
     * End inputting flights to search.
     */
    public void endInputFlights() throws Exception {
        switch(this.state) {
            case Idle:
                throw new Exception("The transaction has not been initiated.");
            case InputFlight:
                this.state = State.CompleteInput;
                break;
            default:
                throw new Exception("The current transaction is not completed.");
        }
    }

    /**
     * Search the flights.
     * @return the number of search results, one per input flight
     */
    public int search() throws Exception {
        switch (this.state) {
            case Idle:
                throw new Exception("The transaction has not been initiated.");
            case CompleteInput:
                this.searchResults.clear();
                for (JetstarFlight flight : this.flights) {
                    searchResults.add(searchFlights(flight));
                }
                this.state = State.CompleteSearch;
                // Pending queries are dropped, but the results stay until clearSearchResults.
                this.flights.clear();
                // Equals the number of input flights, so it is zero when none were input.
                return this.searchResults.size();
            default:
                throw new Exception("The current transaction is not completed.");
        }
    }

    /**
     * The only way back to Idle after a search; discards pending queries and results from any
     * state.
     */
    public void clearSearchResults() {
        this.flights.clear();
        this.searchResults.clear();
        this.state = State.Idle;
    }

    public ArrayList<JetstarFlight> getSearchResult(int index) throws Exception {
        switch (this.state) {
            case Idle:
                throw new Exception("The transaction has not been initiated.");
            case CompleteSearch:
                // Valid indices are zero to one less than the value search returned; others make
                // ArrayList throw IndexOutOfBoundsException.
                return this.searchResults.get(index);
            default:
                throw new Exception("The current transaction is not completed.");
        }
    }

    private ArrayList<JetstarFlight> searchFlights(JetstarFlight flight) {
        // For example, from "A" (65) to "B" (66) gives 30006 + 65 + 66 = 30137, plus the sum of
        // year, month and day.
        int seed = 30006;
        seed += flight.departure.chars().sum();
        seed += flight.destination.chars().sum();
        seed += flight.departureTime.getYear() + flight.departureTime.getMonthValue() +
                flight.departureTime.getDayOfMonth();
        // Reseeding makes the draws below depend only on this query and the passenger count.
        rand.setSeed(seed);

        // generating between 0-3 flights
        int numFlights = rand.nextInt(4);
        ArrayList<JetstarFlight> searchResults = new ArrayList<JetstarFlight>();
        int randAvailablePassengers;

        for (int i = 0; i < numFlights; i++) {
            // Seats available run from 0 to 14, so more than 14 passengers never gets a result. A
            // rejected candidate still consumes this draw.
            randAvailablePassengers = rand.nextInt(15);
            if (this.numPassengers <= randAvailablePassengers) {
                JetstarFlight currentFlight = new JetstarFlight();
                
                // The result keeps the queried route; the fare drawn below ranges from 200 to 499.
                currentFlight.departure = flight.departure;
                currentFlight.destination = flight.destination;

                // generate airfare
                currentFlight.airfare = rand.nextInt(300) + 200;

                // generate departure time and arrival time
                long randDeparture = rand.nextInt(60);
                // The 0 to 59 minute offset is written back into the query's time. Each accepted
                // result therefore departs after the previous one: with offsets of 15 and 30, a
                // 10:00 query gives results at 10:15 and 10:45.
                flight.departureTime = flight.departureTime.plusMinutes(randDeparture);
                currentFlight.departureTime = flight.departureTime;
                // Flight duration ranges from 20 to 69 minutes after this result's departure.
                long duration = rand.nextInt(50) + 20;
                currentFlight.arrivalTime = flight.departureTime.plusMinutes(duration);

                searchResults.add(currentFlight);
            }
        }

        return searchResults;
    }
}
