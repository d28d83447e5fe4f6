/*
 * Retrofit service for one OpenAI chat-completions POST, declared in the form of a Kotlin suspend
 * function.
 */
package com.selrabex.fotoaikeyboard.tasks;

import com.example.basemodule.di.apiModels.CompletionResponse;
import kotlin.coroutines.Continuation;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface OpenAiApiService {
    /**
     * The trailing Continuation is how a Kotlin suspend function looks from Java, so callers await
     * a CompletionResponse and do not get a Call.
     */
    @POST(value="v1/chat/completions")
    public Object createChatCompletion(@Header(value="Authorization") String authorization,
                                       @Body Map<String, Object> body, Continuation<CompletionResponse> continuation);
}
