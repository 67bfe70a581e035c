/*
 * A generic subclass of UpBase that declares no members. It behaves exactly like UpBase with the
 * same type parameter, under its own type name.
 */
package com.belnolin.base.entity;

public class UpSmallShop<T> extends UpBase<T> {
}
