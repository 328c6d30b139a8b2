package com.ellafen.vanguardia.core

/**
 * Same as [ActivityResultCaller.registerForActivityResult] but using coroutines to await the
 * result's callback.
 */
interface ActivityResultCoroutineCaller<Input, Output> {

    /**
     * Awaits for a result, the caller function is suspended until the result is available.
     * Once the result is fetched, the caller function is resumed and the result's value is
     * returned.
     *
     * @param input input of the contract.
     * @return the result of the contract, or will throw an exception if something happen while
     * waiting for the result.
     */
    suspend fun awaitResult(input: Input): Output
}
