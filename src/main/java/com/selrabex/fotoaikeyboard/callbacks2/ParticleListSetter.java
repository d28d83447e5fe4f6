/*
 * A one-argument callback that replaces, rather than merges, the effect's particles field with the
 * list it receives.
 */
package com.selrabex.fotoaikeyboard.callbacks2;

import com.selrabex.fotoaikeyboard.effects.ParticleEffect;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands a particle effect the particles its background job built (DispatchLambda kind 14). */
public final class ParticleListSetter implements Function1<List, Unit> {
    public final ParticleEffect effect;

    public ParticleListSetter(ParticleEffect effect) {
        this.effect = effect;
    }

    @Override
    public Unit invoke(List particles) {
        // The list reference itself is stored, so later changes to that list show through the
        // effect.
        effect.particles = particles;
        return Unit.INSTANCE;
    }
}
