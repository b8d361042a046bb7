package store

/** The account screen's name for the key-login store (KeyStoreHelper kind 1, SwitchingProvider id 20). */
typealias SessionStore = keystore.KeyStoreHelper
