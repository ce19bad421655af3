package com.eldevio.swen30006.Virgin;

import java.time.LocalDateTime;

/**
 * Result of a search; fields are set only by VirginSearch in this package, so callers read them
 * through the accessor methods.
 */
public class VirginFlight {
    /**
     * These fields are package-private so VirginSearch can set them directly; until it does they
     * are null or 0.0.
     */
    String departure;
    String destination;
    double airfare;
    LocalDateTime departureTime;
    LocalDateTime arrivalTime;

    public String from() { return departure; }
    public String to() { return destination; }
    public double fare() { return airfare; }
    public LocalDateTime departAt() { return departureTime; }
    public LocalDateTime arriveAt() { return arrivalTime; }
}
