/*
 * Empty marker interface with no members, only a shared type to implement.
 */
package com.app.vod.core.domain.useCases.shared

interface VodUseCase
