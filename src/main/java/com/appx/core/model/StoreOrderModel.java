package com.appx.core.model;

import java.io.Serializable;

/** An order of a course with its book, and the address to send the book to. */
public class StoreOrderModel implements Serializable {
}
