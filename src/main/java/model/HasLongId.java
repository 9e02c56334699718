package model;

/** A record that has a numeric id. */
public interface HasLongId {
    long getId();
}
