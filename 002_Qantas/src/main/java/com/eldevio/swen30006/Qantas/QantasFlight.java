/*
 * Holds one flight leg: origin, destination and departure time, plus a fare and an arrival time
 * that the public constructor leaves unset, so the fare stays negative and the arrival stays null.
 */
package com.eldevio.swen30006.Qantas;

import java.time.LocalDateTime;

public class QantasFlight {
    String departure, destination;
	double airfare = -999999.0;
	LocalDateTime departureTime;
	LocalDateTime arrivalTime;
	public QantasFlight(String departure, String destination, LocalDateTime departureTime) {
		this.departure = departure;
		this.destination = destination;
		this.departureTime = departureTime;
		this.arrivalTime = null;
	}

	/**
	 * Leaves every field at its default so that code in the same package can assign the fields
	 * directly.
	 */
	QantasFlight() {}
	
	public String from() {
		return departure;
	}
	
	
	public String to() {
		return destination;
	}
	
	
	public double fare() {
		return airfare;
	}

	
	public LocalDateTime departAt() {
		return departureTime;
	}

	
	public LocalDateTime arriveAt() {
		return arrivalTime;
	}
}
