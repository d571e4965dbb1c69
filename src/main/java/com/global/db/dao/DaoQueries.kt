package com.global.db.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

// Small helpers the DAO implementations share: every value goes to SQLite as a bound argument.

/** Runs [sql] with [args] bound in order and maps every row with [row]. */
fun <T> SQLiteConnection.queryRows(sql: String, args: List<Any?> = emptyList(), row: (SQLiteStatement) -> T): List<T> =
    prepare(sql).use { statement ->
        statement.bindAll(args)
        val rows = ArrayList<T>()
        while (statement.step()) rows.add(row(statement))
        rows
    }

/** Runs a write with [args] bound in order and returns how many rows it changed. */
fun SQLiteConnection.write(sql: String, args: List<Any?> = emptyList()): Int {
    prepare(sql).use { statement ->
        statement.bindAll(args)
        statement.step()
    }
    return getTotalChangedRows(this)
}

/** "?,?,?" for [count] arguments of an IN (...) list. */
fun placeholders(count: Int): String = List(count) { "?" }.joinToString(",")

fun SQLiteStatement.text(column: String): String = getText(getColumnIndexOrThrow(this, column))

fun SQLiteStatement.long(column: String): Long = getLong(getColumnIndexOrThrow(this, column))

/** Booleans are stored as 0 or 1. */
fun SQLiteStatement.flag(column: String): Boolean = long(column).toInt() != 0

private fun SQLiteStatement.bindAll(args: List<Any?>) = args.forEachIndexed { i, arg ->
    when (arg) {
        null -> bindNull(i + 1)
        is String -> bindText(i + 1, arg)
        is Boolean -> bindLong(i + 1, if (arg) 1L else 0L)
        is Double -> bindDouble(i + 1, arg)
        is Number -> bindLong(i + 1, arg.toLong())
        else -> throw IllegalArgumentException("Cannot bind ${arg::class}")
    }
}
