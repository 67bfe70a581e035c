package com.factory.freeper.login.domain

/**
 * One entry of the bundled CountryCode.json: country name and dialling code (without "+").
 */
data class Country(val name: String, val code: String)
