/*
 * Koin module body that registers six root-scope singletons, each backed by one ApiDefinitions
 * constant. The two OkHttpClient entries are told apart only by the string qualifiers shortTimeout
 * and longTimeout, which ApiDefinitions cases 2 and 3 look up. ApiService, StickerApi,
 * HttpClientHolderProvider and RoomAppSingleton are registered without a qualifier. ApiClients
 * invokes this once on a module with eager creation off, so every definition is built lazily on
 * first get.
 */
package com.selrabex.fotoaikeyboard.tasks;

import com.example.basemodule.room.RoomAppSingleton;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import kotlin.jvm.functions.Function1;
import org.koin.core.instance.SingleInstanceFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.module.Module;
import com.selrabex.fotoaikeyboard.network.HttpClientHolderProvider;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

import okhttp3.OkHttpClient;

/**
 * A Function1 on a Module, which Koin's module DSL runs to fill in the definitions.
 */
public final class NetworkModule extends Lambda implements Function1 {
    /**
     * Arity 1 for the one module argument.
     */
    public static final NetworkModule INSTANCE = new NetworkModule(1);

    @Override
    public final Object invoke(Object moduleArg) {
        Module module = (Module) moduleArg;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        StringQualifier shortTimeout = new StringQualifier("shortTimeout");
        ApiDefinitions apiDefinitions = ApiDefinitions.SHORT_TIMEOUT_CLIENT;
        // All definitions live in the root scope, so every component resolves the same instances.
        StringQualifier rootScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind definitionKind = Kind.Singleton;
        // Empty secondary types mean the client is found only as OkHttpClient with this qualifier.
        BeanDefinition beanDefinition = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(OkHttpClient.class), shortTimeout, apiDefinitions, definitionKind, CollectionsKt.emptyList());
        SingleInstanceFactory factory = new SingleInstanceFactory(beanDefinition);
        // Indexing by type and qualifier makes the definition resolvable, and a second
        // registration under the same key would clash.
        module.indexPrimaryType(factory);
        // False for the module built in ApiClients, so this branch is skipped there.
        if(module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory);
        }
        StringQualifier longTimeout = new StringQualifier("longTimeout");
        ApiDefinitions apiDefinitions2 = ApiDefinitions.LONG_TIMEOUT_CLIENT;
        BeanDefinition beanDefinition2 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(OkHttpClient.class), longTimeout, apiDefinitions2, definitionKind, CollectionsKt.emptyList());
        SingleInstanceFactory factory2 = new SingleInstanceFactory(beanDefinition2);
        module.indexPrimaryType(factory2);
        if(module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory2);
        }
        ApiDefinitions apiDefinitions3 = ApiDefinitions.API_SERVICE;
        // With no qualifier, ApiService is the type key, so lookups of ApiService reach this
        // definition and not the StickerApi one below, even though StickerApi extends ApiService.
        BeanDefinition beanDefinition3 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ApiService.class), null, apiDefinitions3, definitionKind, CollectionsKt.emptyList());
        SingleInstanceFactory factory3 = new SingleInstanceFactory(beanDefinition3);
        module.indexPrimaryType(factory3);
        if(module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory3);
        }
        ApiDefinitions apiDefinitions4 = ApiDefinitions.STICKER_SERVICE;
        BeanDefinition beanDefinition4 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(StickerApi.class), null, apiDefinitions4, definitionKind, CollectionsKt.emptyList());
        SingleInstanceFactory factory4 = new SingleInstanceFactory(beanDefinition4);
        module.indexPrimaryType(factory4);
        if(module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory4);
        }
        ApiDefinitions apiDefinitions5 = ApiDefinitions.APP_SERVICE;
        BeanDefinition beanDefinition5 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(HttpClientHolderProvider.class), null, apiDefinitions5, definitionKind, CollectionsKt.emptyList());
        SingleInstanceFactory factory5 = new SingleInstanceFactory(beanDefinition5);
        module.indexPrimaryType(factory5);
        if(module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory5);
        }
        ApiDefinitions apiDefinitions6 = ApiDefinitions.ROOM_DATABASE;
        BeanDefinition beanDefinition6 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(RoomAppSingleton.class), null, apiDefinitions6, definitionKind, CollectionsKt.emptyList());
        SingleInstanceFactory factory6 = new SingleInstanceFactory(beanDefinition6);
        module.indexPrimaryType(factory6);
        if(module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory6);
        }
        // Kotlin Unit result that the DSL function contract expects.
        return Unit.INSTANCE;
    }

    public NetworkModule(int arity) {
        super(arity);
    }
}
