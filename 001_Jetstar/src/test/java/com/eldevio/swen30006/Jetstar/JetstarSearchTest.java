/*
 * Tests the Jetstar search's call protocol: passengers are set first, then flights are input
 * between start and end calls, then the search runs, then results are read per route by index. A
 * shared helper drives one full pass and turns each result into text so that whole runs can be
 * compared. The tests check that a repeated run gives the same results, that clearing drops
 * pending input, that out-of-order calls throw, and that fifteen passengers get no flights.
 */
package com.eldevio.swen30006.Jetstar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class JetstarSearchTest {
    /**
     * One fixed departure time keeps every run's inputs identical, so results from separate runs
     * can be compared.
     */
    private static final LocalDateTime MORNING = LocalDateTime.of(2026, 12, 20, 9, 0);
    private static final String[][] ROUTES = {{"MEL", "SYD"}, {"SYD", "BNE"}};

    /** Runs one whole transaction over ROUTES and returns every result as text. */
    private List<String> transaction(JetstarSearch search, int numPassengers) throws Exception {
        search.setNumPassengers(numPassengers);
        search.startInputFlights();
        for (String[] route : ROUTES) {
            search.inputFlight(route[0], route[1], MORNING);
        }
        search.endInputFlights();
        // The search count must equal the number of routes input, so result index i lines up with
        // ROUTES[i] in the loop below.
        assertEquals(2, search.search());
        List<String> seen = new ArrayList<String>();
        for (int i = 0; i < ROUTES.length; i++) {
            for (JetstarFlight f : search.getSearchResult(i)) {
                assertEquals(ROUTES[i][0], f.from());
                assertEquals(ROUTES[i][1], f.to());
                assertTrue(f.fare() >= 200 && f.fare() <= 499);
                assertFalse(f.departAt().isBefore(MORNING));
                long minutes = Duration.between(f.departAt(), f.arriveAt()).toMinutes();
                assertTrue(minutes >= 20 && minutes <= 69);
                // Index, fare and both times go into one string, so comparing two lists checks
                // every flight field, in order.
                seen.add(i + " " + f.fare() + " " + f.departAt() + " " + f.arriveAt());
            }
        }
        return seen;
    }

    @Test
    public void wholeTransactionGivesTheSameResultsAgain() throws Exception {
        JetstarSearch search = new JetstarSearch();
        List<String> first = transaction(search, 1);
        assertFalse(first.isEmpty());
        search.clearSearchResults();
        assertEquals(first, transaction(search, 1));
    }

    @Test
    public void flightsInputBeforeClearAreNotSearchedLater() throws Exception {
        JetstarSearch search = new JetstarSearch();
        search.setNumPassengers(1);
        search.startInputFlights();
        search.inputFlight("BNE", "MEL", MORNING);
        search.clearSearchResults();
        // Arguments are evaluated left to right, so the fresh run happens first; if the cleared
        // BNE-MEL leg leaked into the later transaction, the helper's count check would see 3
        // instead of 2.
        assertEquals(transaction(new JetstarSearch(), 1), transaction(search, 1));
    }

    @Test
    public void outOfOrderCallsThrow() throws Exception {
        JetstarSearch search = new JetstarSearch();
        assertThrows(Exception.class, search::startInputFlights);
        search.setNumPassengers(1);
        search.startInputFlights();
        search.inputFlight("MEL", "SYD", MORNING);
        assertThrows(Exception.class, search::search);
        search.endInputFlights();
        assertThrows(Exception.class, () -> search.getSearchResult(0));
    }

    @Test
    public void fifteenPassengersFindNoFlight() throws Exception {
        // The search still reports two routes, but each route's flight list must be empty.
        assertTrue(transaction(new JetstarSearch(), 15).isEmpty());
    }
}
