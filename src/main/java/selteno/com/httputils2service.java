package selteno.com;

/** A module of the whole app that these files only name as a field type. */
public class httputils2service {
}
