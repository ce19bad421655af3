/*
 * Runs one sample query against each of the three airline searches and prints what they return in
 * one shared line format. Jetstar is driven through its staged calls, and its results are read per
 * input leg. Qantas is given a list of requested legs, and Virgin takes a single leg as arguments.
 */
import com.eldevio.swen30006.Jetstar.JetstarFlight;
import com.eldevio.swen30006.Jetstar.JetstarSearch;
import com.eldevio.swen30006.Qantas.QantasFlight;
import com.eldevio.swen30006.Qantas.QantasSearch;
import com.eldevio.swen30006.Virgin.VirginFlight;
import com.eldevio.swen30006.Virgin.VirginSearch;

import java.time.LocalDateTime;
import java.util.ArrayList;

/** Calls each airline's search as a booking program would and prints every flight found. */
public class Example {
    public static void main(String[] args) throws Exception {
        LocalDateTime morning = LocalDateTime.of(2026, 12, 20, 9, 0);

        JetstarSearch jetstar = new JetstarSearch();
        jetstar.setNumPassengers(2);
        jetstar.startInputFlights();
        jetstar.inputFlight("MEL", "SYD", morning);
        jetstar.inputFlight("SYD", "BNE", morning.plusHours(3));
        jetstar.endInputFlights();
        // The returned count bounds the loop, giving one result list per input leg in input order.
        int count = jetstar.search();
        for (int i = 0; i < count; i++) {
            System.out.println("Jetstar result " + i + ":");
            for (JetstarFlight f : jetstar.getSearchResult(i)) {
                print(f.from(), f.to(), f.fare(), f.departAt(), f.arriveAt());
            }
        }
        // Clearing leaves the Jetstar searcher ready for another transaction.
        jetstar.clearSearchResults();

        ArrayList<QantasFlight> route = new ArrayList<QantasFlight>();
        route.add(new QantasFlight("MEL", "SYD", morning));
        route.add(new QantasFlight("SYD", "BNE", morning.plusHours(3)));
        System.out.println("Qantas:");
        for (QantasFlight f : new QantasSearch().search(route, 2)) {
            print(f.from(), f.to(), f.fare(), f.departAt(), f.arriveAt());
        }

        System.out.println("Virgin:");
        for (VirginFlight f : new VirginSearch().search("MEL", "SYD", morning, 2)) {
            print(f.from(), f.to(), f.fare(), f.departAt(), f.arriveAt());
        }
    }

    /**
     * Takes plain values rather than a flight object because the three airlines return unrelated
     * flight types; a fare of 250 prints as $250.0 because it is a double.
     */
    private static void print(String from, String to, double fare, LocalDateTime departAt,
                              LocalDateTime arriveAt) {
        System.out.println("  " + from + " -> " + to + "  $" + fare + "  " + departAt + " - " + arriveAt);
    }
}
