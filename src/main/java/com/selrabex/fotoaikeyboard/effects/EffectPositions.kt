package com.selrabex.fotoaikeyboard.effects

import android.view.View
import kotlin.random.Random

/** A random point inside the view (x in 0..width, y in 0..height), where a blink starts. */
fun getRandomPosition(view: View, random: Random): Pair<Float, Float> =
    Pair(random.nextFloat() * view.width, random.nextFloat() * view.height)
