/*
 * Empty marker interface extended by API service interfaces such as IApiService.
 */
package com.factory.framework.http.api

interface BaseApiService
