/*
 * Pairs an optional group name with the countries listed under it.
 */
package com.factory.freeper.login.domain

data class CountryGroup(val name: String?, val list: List<Country>)
