/*
 * Wraps a party at the moment it starts, stamping the wall-clock start time and building a
 * ParticleEmitter from the party's emitterConfig.
 */
package com.selrabex.fotoaikeyboard.confetti;

/**
 * A started confetti party as a confetti view holds it: the party, the time it started and the
 * emitter that releases its particles.
 */
public final class ConfettiStarter {
    public final ConfettiParty party;
    public final long createdAt;
    public final ParticleEmitter emitter;

    public ConfettiStarter(ConfettiParty party) {
        this.party = party;
        // Wall-clock milliseconds read once here, so the start time is when this starter was
        // constructed.
        this.createdAt = System.currentTimeMillis();
        this.emitter = new ParticleEmitter(party.emitterConfig, 1f);
    }
}
