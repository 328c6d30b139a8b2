package com.ellafen.vanguardia.core

/**
 * Represents a single result object which can contain one of two object types - left and right. This
 * internally makes uses of the '@sealed' modifier so that all possible types are explicit.
 */
sealed class Either<out L,out R> {
    class Left<out L>(val value: L): Either<L, Nothing>() {
        override fun component1(): L = value

        /**
         * These allow destructuring as val (error, value). The absent side yields null, which
         * cannot be told apart from a held null when L or R is nullable.
         */
        override fun component2(): Nothing? = null
    }

    class Right<out R>(val value: R): Either<Nothing, R>() {
        override fun component1(): Nothing? = null

        override fun component2(): R = value
    }

    /**
     * Type arguments are erased, so only the Left or Right class is checked here.
     */
    val isRight get() = this is Right<R>
    val isLeft get() = this is Left<L>

    /**
     * These ignore the receiver instance and build a new Either just like the top-level functions.
     */
    fun <L> left(a: L): Left<L> = Left(a)

    fun <R> right(b: R): Right<R> = Right(b)

    abstract operator fun component1(): L?

    abstract operator fun component2(): R?

    companion object {
        // Unlike the top-level builders, these return the Either supertype rather than Left or
        // Right.
        fun <T> left(left: T): Either<T, Nothing> = Left(left)

        fun <T> right(right: T): Either<Nothing, T> = Right(right)
    }
}

fun <L> left(a: L): Either.Left<L> = Either.Left(a)

fun <R> right(b: R): Either.Right<R> = Either.Right(b)

/** Maps the right value of this [Either], keeping a left one as it is. */
inline fun <L, R, T> Either<L, R>.map(transform: (R) -> T): Either<L, T> = when (this) {
    is Either.Left -> this
    is Either.Right -> Either.Right(transform(value))
}

/**
 * The JvmName is required because this would otherwise clash on the JVM with left(a), which has
 * the same static signature.
 */
@JvmName("asLeft") fun <L> L.left(): Either.Left<L> = Either.Left(this)

@JvmName("asRight") fun <R> R.right(): Either.Right<R> = Either.Right(this)
