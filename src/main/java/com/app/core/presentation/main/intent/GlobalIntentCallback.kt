/*
 * Declares an empty interface with no members for implementers to supply.
 */
package com.app.core.presentation.main.intent

interface GlobalIntentCallback
