package com.airbnb.lottie;

import android.graphics.Rect;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class LottieComposition {
    public Rect O0OooūO0Oooېū;
    public float O0o00ŬO0o00̹Ŭ;
    public float O0o0oůO0o0oͻů;
    public float O0oO0űO0oO0ƙű;
    public boolean O0oOOŲO0oOOࢲŲ;
    public int O0oOoųO0oOoৈų = 0;
    public List<O0ooou177O0ooou640u177.O0OOou168O0OOoua9au168_2> O00ooťO00ooӂť;
    public SparseArrayCompat<O0ooou177O0ooou640u177.oOOoou15foOOooucb5u15f_2> O0O0oŦO0O0oࢼŦ;
    public Map<String, List<OOoOu17dOOoOu8d7u17d.O00oou165O00oou4c2u165_2>> oOoOŞoOoO๓Ş;
    public Map<String, O0ooou177O0ooou640u177.oOoOu15eoOoOue53u15e> O000oŠO000o͗Š;
    public List<OOoOu17dOOoOu8d7u17d.O00oou165O00oou4c2u165_2> O0Oo0ũO0Oo0ಒũ;
    public LongSparseArray<OOoOu17dOOoOu8d7u17d.O00oou165O00oou4c2u165_2> O0OOoŨO0OOoચŨ;
    public Map<String, O0oOou173O0oOou9c8u173_2> oOOooşoOOooವş;
    public final Oo00ou180Oo00ouab0u180_2 oOooOęoOooOၑę = new Oo00ou180Oo00ouab0u180_2();
    public final HashSet<String> oOoooĚoOoooюĚ = new HashSet<>();

    @Nullable
    public final O0ooou177O0ooou640u177.O0OOou168O0OOoua9au168_2 oOoOŞoOoO๓Ş(String s) {
        // Returns the first layer whose name matches ignoring case, or null when none does.
        int size = O00ooťO00ooӂť.size();
        for (int i = 0; i < size; i++) {
            O0ooou177O0ooou640u177.O0OOou168O0OOoua9au168_2 layer = O00ooťO00ooӂť.get(i);
            // a name may also match when it carries a trailing carriage return
            if (layer.oOooOęoOooOၑę.equalsIgnoreCase(s) || (layer.oOooOęoOooOၑę.endsWith("\r") && layer.oOooOęoOooOၑę.substring(0, layer.oOooOęoOooOၑę.length() - 1).equalsIgnoreCase(s))) {
                return layer;
            }
        }
        return null;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final void oOooOęoOooOၑę(String str) {
        Oo0o0u184Oo0o0uc15u184.O00oou165O00oou4c2u165_2.oOoooĚoOoooюĚ(str);
        this.oOoooĚoOoooюĚ.add(str);
    }

    public final float oOoooĚoOoooюĚ() {
        // Takes the difference of the first two fields, divides by the third and scales by 1000.
        // The long cast drops the fraction, so (90 - 0) / 30 * 1000 gives 3000 and 3333.9 becomes
        // 3333. A zero divisor gives NaN or infinity first, which the cast turns into 0 or
        // Long.MAX_VALUE.
        return (long) (((this.O0o0oůO0o0oͻů - this.O0o00ŬO0o00̹Ŭ) / this.O0oO0űO0oO0ƙű) * 1000.0f);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LottieComposition:\n");
        for (OOoOu17dOOoOu8d7u17d.O00oou165O00oou4c2u165_2 layer : O0Oo0ũO0Oo0ಒũ) {
            builder.append(layer.oOooOęoOooOၑę("\t"));
        }
        return builder.toString();
    }
}
