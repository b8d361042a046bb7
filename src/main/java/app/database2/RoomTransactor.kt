/*
 * Adapts a SupportConnection to Room's Transactor and RawConnectionAccessor interfaces.
 * usePrepared runs single statements. withTransaction hands off to runInTransaction, which wraps
 * the block in calls on the connection's supportDatabase, picked by transaction type.
 */
package app.database2

import androidx.room.TransactionScope
import androidx.room.Transactor
import androidx.room.coroutines.RawConnectionAccessor
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.room.TransactionType
import app.transaction.TransactionScopeAdapter

class RoomTransactor(val database: SupportConnection) :
    Transactor,
    RawConnectionAccessor {

    override suspend fun inTransaction(): Boolean = database.supportDatabase.J()

    override val rawConnection: SQLiteConnection
        get() = database

    /**
     * The prepared statement is closed by use whether the block returns or throws, so the block
     * must not keep it.
     */
    override suspend fun <R> usePrepared(sql: String, block: (SQLiteStatement) -> R): R =
        database.prepare(sql).use { block(it) }

    override suspend fun <R> withTransaction(
        type: TransactionType,
        block: suspend TransactionScope<R>.() -> R,
    ): R = runInTransaction(type, block)

    suspend fun <R> runInTransaction(type: TransactionType, block: suspend TransactionScope<R>.() -> R): R {
        val db = database.supportDatabase
        db.J()
        when (type) {
            TransactionType.DEFERRED -> db.E()
            TransactionType.IMMEDIATE -> db.V()
            TransactionType.EXCLUSIVE -> db.i()
        }
        try {
            // The block runs against a scope bound to this transactor
            val result = TransactionScopeAdapter<R>(1, this).block()
            // This call is reached only when the block returns normally; an exception skips it and
            // goes straight to finally.
            db.T()
            return result
        } finally {
            // These two calls run on every exit, in this order.
            db.h()
            db.J()
        }
    }
}
