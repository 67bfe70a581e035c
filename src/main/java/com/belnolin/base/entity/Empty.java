/*
 * Class with no fields or methods, usable only as a type or as a blank instance.
 */
package com.belnolin.base.entity;

public class Empty {
}
