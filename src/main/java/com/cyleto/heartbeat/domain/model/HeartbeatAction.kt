/*
 * Sealed marker type; its implementations are limited to this package and module.
 */
package com.cyleto.heartbeat.domain.model

sealed interface HeartbeatAction
