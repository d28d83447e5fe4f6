/*
 * Converts a token payload, already parsed as JSON, into a JwtClaims. deserialize accepts only a
 * JSON object; JSON null and every other element type raise InstallTaskException with code 2. exp
 * and iat become the expiration and issued-at dates through parseDate, and aud is normalised into
 * a list of strings. Every payload member is also copied into the claims map, each wrapped as a
 * NumericDate.
 */
package com.selrabex.fotoaikeyboard.jwt;

import com.selrabex.fotoaikeyboard.exceptions.InstallTaskException;
import com.google.gson.JsonArray;
import com.selrabex.fotoaikeyboard.json.JsonDeserializationContext;
import com.selrabex.fotoaikeyboard.json.JsonDeserializer;
import com.google.gson.JsonElement;
import com.selrabex.fotoaikeyboard.json.JsonNull;
import com.selrabex.fotoaikeyboard.json.JsonObject;
import com.selrabex.fotoaikeyboard.jsonmap.LinkedTreeMap;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class JwtClaimsDeserializer implements JsonDeserializer {
    // Claim values are seconds since the epoch.
    public static Date parseDate(JsonObject jsonObject, String str) {
        // A missing claim yields null, which JwtClaims stores as it is.
        if (!jsonObject.members.containsKey(str)) {
            return null;
        }
        // For example, exp of 90 becomes a Date 90000 ms after the epoch.
        return new Date(jsonObject.get(str).getAsLong() * 1000);
    }

    @Override
    public final Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        // getClass throws NullPointerException for a null json before the type checks run.
        json.getClass();
        if (!(json instanceof JsonNull)) {
            if (json instanceof JsonObject) {
                JsonObject asJsonObject = json.getAsJsonObject();
                LinkedTreeMap linkedTreeMap = asJsonObject.members;
                if (linkedTreeMap.containsKey("iss")) {
                    asJsonObject.get("iss").getAsString();
                }
                if (linkedTreeMap.containsKey("sub")) {
                    asJsonObject.get("sub").getAsString();
                }
                Date parseDate = parseDate(asJsonObject, "exp");
                parseDate(asJsonObject, "nbf");
                Date parseDate2 = parseDate(asJsonObject, "iat");
                if (linkedTreeMap.containsKey("jti")) {
                    asJsonObject.get("jti").getAsString();
                }
                // The audience stays an empty list when aud is absent.
                List emptyList = Collections.emptyList();
                if (linkedTreeMap.containsKey("aud")) {
                    JsonElement audElement = asJsonObject.get("aud");
                    audElement.getClass();
                    // aud may be an array or a single value, and both become a list: ["a","b"]
                    // gives [a, b], and "a" gives [a].
                    if (audElement instanceof JsonArray) {
                        JsonArray asJsonArray = audElement.getAsJsonArray();
                        // The list is presized to the array length and keeps the array's order.
                        ArrayList arrayList2 = new ArrayList(asJsonArray.elements.size());
                        for (int i = 0; i < asJsonArray.elements.size(); i++) {
                            arrayList2.add(((JsonElement) asJsonArray.elements.get(i)).getAsString());
                        }
                        emptyList = arrayList2;
                    } else {
                        // singletonList is immutable, unlike the ArrayList built in the array
                        // branch.
                        emptyList = Collections.singletonList(audElement.getAsString());
                    }
                }
                // Every member, including exp, aud and custom claims, is wrapped as NumericDate;
                // calling getDate on a non-primitive member such as an array returns null.
                HashMap hashMap = new HashMap();
                Iterator iterator = linkedTreeMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    hashMap.put(entry.getKey(), new NumericDate((JsonElement) entry.getValue()));
                }
                // exp goes in as the expiration and iat as issuedAt, matching the constructor's
                // parameter order.
                return new JwtClaims(parseDate, parseDate2, emptyList, hashMap);
            }
            // Non-object payloads, such as an array or a bare string, end here.
            throw new InstallTaskException("The token's payload had an invalid JSON format.", 2);
        }
        // An explicit JSON null gets the same message and code.
        throw new InstallTaskException("The token's payload had an invalid JSON format.", 2);
    }
}
