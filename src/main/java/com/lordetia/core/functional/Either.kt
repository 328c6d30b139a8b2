package com.lordetia.core.functional

/**
 * The result of an operation: either a [Left] (usually the failure) or a [Right] (the success).
 */
sealed class Either<out L, out R> {
    class Left<out L>(val value: L) : Either<L, Nothing>()

    class Right<out R>(val value: R) : Either<Nothing, R>()

    fun isLeft(): Boolean = this is Left<L>

    companion object {
        fun <L> left(value: L): Either<L, Nothing> = Left(value)

        fun <R> right(value: R): Either<Nothing, R> = Right(value)
    }
}
