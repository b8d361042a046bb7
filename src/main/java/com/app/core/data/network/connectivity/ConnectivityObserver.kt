/*
 * Declares an empty interface, so implementers take on no required members from it.
 */
package com.app.core.data.network.connectivity

interface ConnectivityObserver
