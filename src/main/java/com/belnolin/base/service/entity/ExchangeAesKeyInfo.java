package com.belnolin.base.service.entity;

/**
 * Parameters of the AES key exchange; the callers read no field of it.
 */
public class ExchangeAesKeyInfo {
}
