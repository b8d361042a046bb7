/*
 * Declares a category getter interface that currently has no members.
 */
package com.app.settings.tv.presentation

interface CategoryGetter {
}
