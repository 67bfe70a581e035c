package com.belnolin.base.entity;

/**
 * A unit, building or floor of a proprietor's house; the callers read no field of it.
 */
public class ProprietorHouse {
}
