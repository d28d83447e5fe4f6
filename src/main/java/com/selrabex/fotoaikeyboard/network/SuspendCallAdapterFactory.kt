/*
 * Retrofit asks each registered factory in turn, and get claims only Deferred return types,
 * choosing one of two adapters by whether the type argument is Response. Each adapt creates a
 * CompletableDeferred, links its cancellation to the Call, enqueues the Call and returns the
 * Deferred, so the request is under way before anyone awaits it. The two adapters differ in how an
 * HTTP error status is delivered.
 */
package com.selrabex.fotoaikeyboard.network

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets service methods return Deferred<T> (or Deferred<Response<T>>): the call is enqueued at
 * once and the Deferred completes with the body, or with HttpException for an error status;
 * cancelling the Deferred cancels the call. Other return types are left to Retrofit's built-in
 * adapters (suspend functions, Call).
 */
class SuspendCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null passes the method on to the next registered factory.
        if (getRawType(returnType) != Deferred::class.java) return null
        require(returnType is ParameterizedType) { "Deferred return type must be parameterized as Deferred<Foo>" }
        // getParameterUpperBound turns a wildcard such as Deferred<out User> into User, so the
        // converter is looked up for the bound type.
        val inner = getParameterUpperBound(0, returnType)
        return if (getRawType(inner) == Response::class.java) {
            require(inner is ParameterizedType) { "Response must be parameterized as Response<Foo>" }
            // For Deferred<Response<User>> the converter's type is User, and the Response wrapper
            // is kept for the caller.
            ResponseAdapter<Any?>(getParameterUpperBound(0, inner))
        } else {
            BodyAdapter<Any?>(inner)
        }
    }

    private class BodyAdapter<T>(private val type: Type) : CallAdapter<T, Deferred<T>> {
        override fun responseType(): Type = type

        override fun adapt(call: Call<T>): Deferred<T> {
            val deferred = CompletableDeferred<T>()
            // This is registered before enqueue. Only cancellation of the Deferred cancels the
            // HTTP call. The cancel makes onFailure fire, and its completeExceptionally then finds
            // the Deferred already done and has no effect.
            deferred.invokeOnCompletion { if (deferred.isCancelled) call.cancel() }
            call.enqueue(object : Callback<T> {
                override fun onFailure(call: Call<T>, t: Throwable) {
                    deferred.completeExceptionally(t)
                }

                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // isSuccessful means a 2xx status. A success with no body, such as 204, has a
                    // null body(), and the Deferred completes with that null.
                    if (response.isSuccessful) {
                        @Suppress("UNCHECKED_CAST")
                        deferred.complete(response.body() as T)
                    } else {
                        // HttpException keeps the Response, so a caller that catches it can read
                        // the status code and the error body.
                        deferred.completeExceptionally(HttpException(response))
                    }
                }
            })
            return deferred
        }
    }

    private class ResponseAdapter<T>(private val type: Type) : CallAdapter<T, Deferred<Response<T>>> {
        override fun responseType(): Type = type

        override fun adapt(call: Call<T>): Deferred<Response<T>> {
            val deferred = CompletableDeferred<Response<T>>()
            deferred.invokeOnCompletion { if (deferred.isCancelled) call.cancel() }
            call.enqueue(object : Callback<T> {
                override fun onFailure(call: Call<T>, t: Throwable) {
                    deferred.completeExceptionally(t)
                }

                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // Every HTTP status completes normally here, so callers check isSuccessful
                    // themselves. Only transport failures reach onFailure.
                    deferred.complete(response)
                }
            })
            return deferred
        }
    }
}
