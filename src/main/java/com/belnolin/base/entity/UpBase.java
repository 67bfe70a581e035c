package com.belnolin.base.entity;

/**
 * Base of the request bodies posted as JSON (CustomViewModel.queryList); subtypes add their
 * fields. T names the kind of rows the request lists.
 */
public class UpBase<T> {
}
