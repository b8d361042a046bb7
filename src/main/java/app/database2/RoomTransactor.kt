package app.database2

import androidx.room.TransactionScope
import androidx.room.Transactor
import androidx.room.coroutines.RawConnectionAccessor
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.room.Transactor.SQLiteTransactionType
import app.transaction.TransactionScopeAdapter

class RoomTransactor(val database: SupportConnection) :
    Transactor,
    RawConnectionAccessor {

    override suspend fun inTransaction(): Boolean = database.supportDatabase.inTransaction()

    override val rawConnection: SQLiteConnection
        get() = database

    override suspend fun <R> usePrepared(sql: String, block: (SQLiteStatement) -> R): R =
        database.prepare(sql).use { block(it) }

    override suspend fun <R> withTransaction(
        type: SQLiteTransactionType,
        block: suspend TransactionScope<R>.() -> R,
    ): R = runInTransaction(type, block)

    /**
     * The block's result is returned only after db.setTransactionSuccessful() has run. If the block throws, it is skipped
     * but the finally steps still run.
     */
    suspend fun <R> runInTransaction(type: SQLiteTransactionType, block: suspend TransactionScope<R>.() -> R): R {
        val db = database.supportDatabase
        // This call runs before the type-specific step, and again after cleanup.
        db.inTransaction()
        when (type) {
            SQLiteTransactionType.DEFERRED -> db.beginTransactionReadOnly()
            SQLiteTransactionType.IMMEDIATE -> db.beginTransactionNonExclusive()
            SQLiteTransactionType.EXCLUSIVE -> db.beginTransaction()
        }
        try {
            // The block runs against a scope bound to this transactor
            val result = TransactionScopeAdapter<R>(1, this).block()
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
            db.inTransaction()
        }
    }
}
