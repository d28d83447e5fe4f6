/*
 * Supplies the creation lambdas that Koin calls to build each registered view model. Each of the
 * eight constants carries a fixed index. Given the resolving Scope and the request parameters,
 * invoke branches on that index to one private create method. Seven of those methods resolve an
 * ApiService from the scope and pass it to the constructor, while DIY_STATE builds its object with
 * no arguments; the parameters are null-checked but never read.
 */
package com.selrabex.fotoaikeyboard.di;

import com.selrabex.fotoaikeyboard.adapter.DiyViewModel;
import com.selrabex.fotoaikeyboard.auto.AutoViewModel;
import com.selrabex.fotoaikeyboard.background2.BackgroundViewModel;
import com.selrabex.fotoaikeyboard.background2.DiyStateViewModel;
import com.selrabex.fotoaikeyboard.diykeys.DiyKeysViewModel;
import com.selrabex.fotoaikeyboard.diysound.SoundFragmentBase;
import com.selrabex.fotoaikeyboard.effect.DiyRepositoryViewModel;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import com.selrabex.fotoaikeyboard.tasks.ApiService;

/** Creates one kind of view model per instance; the index picks which one. */
public final class ViewModelFactory extends Lambda implements Function2 {
    /**
     * Indexes 0 to 7 follow the order of the create methods below, and AppModule pairs each
     * constant with the class it builds.
     */
    public static final ViewModelFactory AUTO = new ViewModelFactory(0);
    public static final ViewModelFactory DIY_REPOSITORY = new ViewModelFactory(1);
    public static final ViewModelFactory DIY = new ViewModelFactory(2);
    public static final ViewModelFactory DIY_KEYS = new ViewModelFactory(3);
    public static final ViewModelFactory DIY2 = new ViewModelFactory(4);
    public static final ViewModelFactory SOUND = new ViewModelFactory(5);
    public static final ViewModelFactory DIY_STATE = new ViewModelFactory(6);
    public static final ViewModelFactory BACKGROUND = new ViewModelFactory(7);
    /**
     * Fixed at construction; it alone decides which object invoke returns.
     */
    public final int index;

    public ViewModelFactory(int n) {
        // Arity 2 matches Function2: the Scope and the ParametersHolder.
        super(2);
        this.index = n;
    }

    /**
     * Both arguments must be non-null. The ApiService comes from scope.get with no qualifier and
     * no parameters, so it must be defined in a module that this scope can see. A new
     * AutoViewModel is returned on every call.
     */
    private AutoViewModel createAutoViewModel(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new AutoViewModel((ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }

    private DiyRepositoryViewModel createDiyRepositoryViewModel(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new DiyRepositoryViewModel((ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }

    private DiyViewModel createDiyViewModel(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new DiyViewModel((ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }

    private DiyKeysViewModel createDiyKeysViewModel(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new DiyKeysViewModel((ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }

    private com.selrabex.fotoaikeyboard.diy2.DiyViewModel createDiy2ViewModel(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new com.selrabex.fotoaikeyboard.diy2.DiyViewModel((ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }

    private SoundFragmentBase createSoundViewModel(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new SoundFragmentBase((ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }

    private DiyStateViewModel createDiyStateViewModel(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Unlike the other create methods, this one resolves no dependency; scope and parameters
        // are only null-checked.
        return new DiyStateViewModel();
    }

    private BackgroundViewModel createBackgroundViewModel(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new BackgroundViewModel((ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }

    /**
     * Both arguments are cast without checks, so the caller must pass a Scope first and a
     * ParametersHolder second.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.index;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        if (n != 4) {
                            if (n != 5) {
                                if (n != 6) {
                                    // Any index outside 0 to 6 lands here, so an instance built
                                    // with, for example, 8 or -1 also produces a
                                    // BackgroundViewModel.
                                    return this.createBackgroundViewModel((Scope)object, (ParametersHolder)object2);
                                }
                                return this.createDiyStateViewModel((Scope)object, (ParametersHolder)object2);
                            }
                            return this.createSoundViewModel((Scope)object, (ParametersHolder)object2);
                        }
                        return this.createDiy2ViewModel((Scope)object, (ParametersHolder)object2);
                    }
                    return this.createDiyKeysViewModel((Scope)object, (ParametersHolder)object2);
                }
                return this.createDiyViewModel((Scope)object, (ParametersHolder)object2);
            }
            return this.createDiyRepositoryViewModel((Scope)object, (ParametersHolder)object2);
        }
        return this.createAutoViewModel((Scope)object, (ParametersHolder)object2);
    }
}
