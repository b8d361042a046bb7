package keystore

import android.content.Context
import android.util.Base64
import com.app.core.data.security.decryption.AESDecryption
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import javax.crypto.Cipher

/**
 * One secret kept in shared preferences, encrypted with an RSA key pair of the Android key store.
 * Kind 1 holds the key login ("<key>:<iv>" of the stream decryption key), kind 0 the company token.
 * The DI module initializes [keyPairGenerator] with a spec for [alias] before first use.
 */
class KeyStoreHelper(
    @JvmField val context: Context,
    kind: Int,
) {
    @JvmField
    val alias: String = if (kind == 1) "zina_key_login" else "token_key_alias"

    @JvmField
    val keyPairGenerator: Lazy<KeyPairGenerator> =
        lazy { KeyPairGenerator.getInstance("RSA", ANDROID_KEY_STORE) }

    private val prefs = context.getSharedPreferences("key_store_$alias", Context.MODE_PRIVATE)

    /** The key pair under [alias], generated on first use. */
    private fun keyPair(): KeyPair {
        val ks = KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }
        if (!ks.containsAlias(alias)) {
            keyPairGenerator.value.generateKeyPair()
        }
        val privateKey = ks.getKey(alias, null) as PrivateKey
        return KeyPair(ks.getCertificate(alias).publicKey, privateKey)
    }

    fun save(value: String?) {
        if (value == null) {
            prefs.edit().remove(VALUE).apply()
            return
        }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, keyPair().public)
        val encrypted = cipher.doFinal(value.toByteArray(Charsets.UTF_8))
        prefs.edit().putString(VALUE, Base64.encodeToString(encrypted, Base64.NO_WRAP)).apply()
    }

    /** The stored value, or null when none was saved. */
    fun get(): String? {
        val stored = prefs.getString(VALUE, null) ?: return null
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, keyPair().private)
        return String(cipher.doFinal(Base64.decode(stored, Base64.NO_WRAP)), Charsets.UTF_8)
    }

    fun storedKey(): String? = get()

    /** The stream decryption built from the stored key login "<key>:<iv>". */
    fun loadDecryption(): AESDecryption {
        val keyLogin = requireNotNull(get()) { "no key login stored" }
        val key = keyLogin.substringBefore(':')
        val iv = keyLogin.substringAfter(':')
        return AESDecryption(ivValue = iv, keyValue = key)
    }

    private companion object {
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
        const val TRANSFORMATION = "RSA/ECB/PKCS1Padding"
        const val VALUE = "value"
    }
}
