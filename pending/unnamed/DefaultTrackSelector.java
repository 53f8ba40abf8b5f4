/*
 * Chooses media tracks for each renderer and keeps the selection parameters that drive the choice.
 * The constructor stores the application context and the starting parameters in e, and copies them
 * into the current parameters f. i() later replaces f or rebuilds it. The static helpers work on a
 * ws2 of renderers: a and b clear per-renderer selections from overrides and disabled flags, d
 * finds a selection by type, e, f and h rank language matches, and j and k pick the best single
 * track or track list from candidates. g forwards message code 10 through the q81 in a only when
 * every capability and parameter condition holds.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DefaultTrackSelector {
    public static final oe3 k;
    public q81 a;
    public TrackSelectorListener b;
    public volatile Thread g;
    public ak h;
    public Boolean j;
    /**
     * Application context, or null when the constructor got null; the raw context passed in is
     * never stored.
     */
    public final Context c;
    public final Alignment d;
    /**
     * Parameters fixed at construction. f starts as the same object and is the one that i()
     * replaces, so e keeps the starting values.
     */
    public final lr0 e;
    public lr0 f;
    public xj i;

    public DefaultTrackSelector(Context context) {
        Alignment instance = new Alignment(18);
        lr0 defaults = lr0.F;
        Context context2 = context != null ? context.getApplicationContext() : null;
        this.c = context2;
        this.d = instance;
        if (defaults == null) {
            defaults.getClass();
            TrackSelectionParametersBuilder builder = new TrackSelectionParametersBuilder(defaults);
            builder.a(defaults);
            defaults = new lr0(builder);
        }
        this.e = defaults;
        this.f = this.e;
        this.i = xj.b;
        // Without a Context the A-dependent constraints cannot be applied. Construction still
        // completes; only a warning is logged.
        if (this.e.A && context == null) {
            PlatformUtils.logWarning("DefaultTrackSelector", "Audio channel count constraints cannot be applied without reference to Context. Build the track selector instance with one of the non-deprecated constructors that take a Context argument.");
        }
    }

    /**
     * Clears the selections that the per-renderer map in D names with a null entry. For renderer
     * i, if D.get(i) has that renderer's group array as a key and the value is null, slot i
     * becomes null. A non-null value instead calls ra1.n() and ends the whole scan, leaving later
     * slots untouched.
     */
    public static void a(ws2 trackGroupArray, lr0 trackSelectionParameters, r81[] trackSelectionArray) {
        int n = trackGroupArray.a;
        for (int i = 0; i < n; ++i) {
            TrackGroupArray2 trackGroupArray2 = trackGroupArray.c[i];
            Map map = (Map)trackSelectionParameters.D.get(i);
            if (map == null || !map.containsKey(trackGroupArray2)) continue;
            map = (Map)trackSelectionParameters.D.get(i);
            if (map != null && map.get(trackGroupArray2) != null) {
                ra1.n();
                return;
            }
            trackSelectionArray[i] = null;
        }
    }

    /**
     * Clears slot i when E marks renderer i or when the renderer's type b[i] is listed in v.
     * Example: v holds 3 and b[2] is 3, so trackSelectionArray[2] becomes null even if E is clear
     * for 2.
     */
    public static void b(ws2 trackGroupArray, lr0 trackSelectionParameters, r81[] trackSelectionArray) {
        int n = trackGroupArray.a;
        for (int i = 0; i < n; ++i) {
            int n2 = trackGroupArray.b[i];
            if (!trackSelectionParameters.E.get(i) && !trackSelectionParameters.v.contains(n2)) continue;
            trackSelectionArray[i] = null;
        }
    }

    /**
     * Checks every group of every renderer, then the unassigned groups in f, for an entry in u.
     * The first group found calls ra1.n() and returns at once.
     */
    public static void c(ws2 trackGroupArray, lr0 trackSelectionParameters) {
        int n = trackGroupArray.a;
        HashMap hashMap = new HashMap();
        int n3 = 0;
        for (int i = 0; i < n; ++i) {
            TrackGroupArray2 groups = trackGroupArray.c[i];
            for (int j = 0; j < groups.groupCount; ++j) {
                MediaTrackGroup mediaTrackGroup = groups.getTrackGroup(j);
                if (trackSelectionParameters.u.get(mediaTrackGroup) == null) continue;
                ra1.n();
                return;
            }
        }
        TrackGroupArray2 unassigned = trackGroupArray.f;
        for (int i = 0; i < unassigned.groupCount; ++i) {
            MediaTrackGroup mediaTrackGroup = unassigned.getTrackGroup(i);
            if (trackSelectionParameters.u.get(mediaTrackGroup) == null) continue;
            ra1.n();
            return;
        }
        for (; n3 < n; ++n3) {
            if (hashMap.get(trackGroupArray.b[n3]) == null) continue;
            ra1.n();
            break;
        }
    }

    /**
     * Returns the first non-null selection whose group's c equals n, paired with its array index,
     * or null when none matches; lower indices win.
     */
    public static Pair d(r81[] trackSelectionArray, int n) {
        for (int i = 0; i < trackSelectionArray.length; ++i) {
            r81 trackSelection = trackSelectionArray[i];
            if (trackSelection == null || trackSelection.a.c != n) continue;
            return Pair.create(trackSelection, i);
        }
        return null;
    }

    /**
     * Ranks a format against an ordered preference list. The result is the position of the
     * earliest list entry that equals any b in format.c, so smaller means more preferred. Example:
     * list [x, y] and a format holding only y gives 1; no match gives Integer.MAX_VALUE, which
     * sorts last.
     */
    public static int e(MessageMetadata format, s32 immutableList) {
        for (int i = 0; i < immutableList.size(); ++i) {
            Object language = immutableList.get(i);
            for (int j = 0; j < format.c.size(); ++j) {
                if (!((TrackFormatEntry)format.c.get(j)).b.equals(language)) continue;
                return i;
            }
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Scores how well format.d matches string2. Equal non-empty strings score 4. When one
     * normalized value is a prefix of the other the score is 3, and when the parts before the
     * first hyphen match it is 2. With bl set and no usable format value the score is 1, otherwise
     * 0. Example: en-GB against en-US fails the prefix test, but both split to en, giving 2.
     */
    public static int f(MessageMetadata format, String string2, boolean bl) {
        if (!TextUtils.isEmpty(string2) && string2.equals(format.d)) {
            return 4;
        }
        String preferred = DefaultTrackSelector.h(string2);
        String actual = DefaultTrackSelector.h(format.d);
        if (actual != null && preferred != null) {
            // A prefix match in either direction scores above a match of the primary subtag only.
            if (actual.startsWith(preferred) || preferred.startsWith(actual)) {
                return 3;
            }
            String unusedValue = MediaUtil.a;
            if (actual.split("-", 2)[0].equals(preferred.split("-", 2)[0])) {
                return 2;
            }
            return 0;
        }
        // Reached when either value normalized to null. Only a missing format value earns 1, and
        // only when bl is set.
        if (bl && actual == null) {
            return 1;
        }
        return 0;
    }

    /**
     * Normalizes null, empty and und to null, so callers treat all three as having no value.
     */
    public static String h(String string2) {
        if (TextUtils.isEmpty(string2)) return null;
        if (TextUtils.equals(string2, "und")) return null;
        return string2;
    }

    /**
     * Scans every track of every group and skips those whose support value fails HashUtils.h
     * against B. It keeps the best AudioTrackCandidate, comparing t first and s second. The winner
     * comes back as a single-track r81, or null when no track passes.
     */
    public static r81 j(TrackGroupArray2 trackGroupArray2, int[][] nArray, lr0 trackSelectionParameters) {
        // Throws NullPointerException before any scanning if q is null.
        trackSelectionParameters.q.getClass();
        MediaTrackGroup mediaTrackGroup = null;
        AudioTrackCandidate bestCandidate = null;
        int bestTrack = 0;
        for (int n = 0; n < trackGroupArray2.groupCount; ++n) {
            MediaTrackGroup group = trackGroupArray2.getTrackGroup(n);
            int[] nArray2 = nArray[n];
            for (int n2 = 0; n2 < group.a; ++n2) {
                if (!HashUtils.h(nArray2[n2], trackSelectionParameters.B)) continue;
                AudioTrackCandidate audioTrackCandidate = new AudioTrackCandidate(group.d[n2], nArray2[n2]);
                // Only a strictly greater comparison replaces the current best, so on ties the
                // earliest group and track win.
                if (bestCandidate != null && oa0.a.c(audioTrackCandidate.t, bestCandidate.t).c(audioTrackCandidate.s, bestCandidate.s).e() <= 0) continue;
                mediaTrackGroup = group;
                bestTrack = n2;
                bestCandidate = audioTrackCandidate;
            }
        }
        if (mediaTrackGroup == null) {
            return null;
        }
        return new r81(mediaTrackGroup, bestTrack);
    }

    /**
     * Builds candidate lists for every renderer whose type is n and picks the best list by
     * comparator. The result is an r81 over every track in that list, paired with the first
     * candidate's s, or null when no candidate is eligible.
     */
    public static Pair k(int n, ws2 trackGroupArray, int[][][] nArray, TrackSelectionPolicy trackSelectionPolicy, Comparator comparator) {
        ArrayList arrayList = new ArrayList();
        int n2 = trackGroupArray.a;
        for (int i = 0; i < n2; ++i) {
            if (n != trackGroupArray.b[i]) continue;
            TrackGroupArray2 trackGroupArray2 = trackGroupArray.c[i];
            for (int j = 0; j < trackGroupArray2.groupCount; ++j) {
                MediaTrackGroup mediaTrackGroup = trackGroupArray2.getTrackGroup(j);
                SupportedTrackList genericFlaggedList = trackSelectionPolicy.d(i, mediaTrackGroup, nArray[i][j]);
                // Marks tracks already merged into an earlier list. It is rebuilt for each group,
                // so merging never spans groups.
                boolean[] blArray = new boolean[mediaTrackGroup.a];
                for (int m = 0; m < blArray.length; ++m) {
                    AbstractCollection abstractCollection;
                    TrackCandidate trackCandidate = (TrackCandidate)genericFlaggedList.get(m);
                    // Eligibility 0 drops the candidate, 1 makes a list of just this candidate,
                    // and 2 starts a list that gathers later compatible eligibility-2 candidates.
                    int eligibility = trackCandidate.a();
                    if (blArray[m] || eligibility == 0) continue;
                    if (eligibility == 1) {
                        abstractCollection = s32.q(trackCandidate);
                    } else {
                        // Collect the later candidates that can be combined with this one.
                        ArrayList combined = new ArrayList();
                        combined.add(trackCandidate);
                        for (int n3 = m + 1; n3 < blArray.length; ++n3) {
                            TrackCandidate trackCandidate2 = (TrackCandidate)genericFlaggedList.get(n3);
                            if (trackCandidate2.a() != 2 || !trackCandidate.b(trackCandidate2)) continue;
                            combined.add(trackCandidate2);
                            blArray[n3] = true;
                        }
                        abstractCollection = combined;
                    }
                    arrayList.add(abstractCollection);
                }
            }
        }
        if (arrayList.isEmpty()) {
            return null;
        }
        List list = (List)Collections.max(arrayList, comparator);
        int[] tracks = new int[list.size()];
        for (int i = 0; i < list.size(); ++i) {
            // tracks keeps the list's order, so tracks[0] is the first candidate's u.
            tracks[i] = ((TrackCandidate)list.get(i)).u;
        }
        TrackCandidate trackCandidate = (TrackCandidate)list.get(0);
        return Pair.create(new r81(trackCandidate.t, tracks), trackCandidate.s);
    }

    /**
     * Returns without effect unless A is set, the SDK is 32 or higher, h exists with s set, and a
     * listener is attached in a. Only then does it send message code 10 through the listener's y.
     */
    public final void g() {
        if (!this.f.A) return;
        if (Build.VERSION.SDK_INT < 32) return;
        ak capabilities = this.h;
        if (capabilities == null) return;
        if (!capabilities.s) return;
        q81 listener = this.a;
        if (listener == null) return;
        listener.y.b(10, null).b();
    }

    /**
     * A null update is ignored. A full lr0 replaces f as it is. Any other update is applied on top
     * of a builder seeded from the current f, so repeated updates build on each other.
     */
    public final void i(ParameterUpdate parameterUpdate) {
        if (parameterUpdate == null) {
            return;
        }
        if (parameterUpdate instanceof lr0) {
            this.f = (lr0)parameterUpdate;
            return;
        }
        TrackSelectionParametersBuilder builder = new TrackSelectionParametersBuilder(this.f);
        builder.a(parameterUpdate);
        this.f = new lr0(builder);
    }

    static {
        ha comparator = new ha(8);
        k = new la0(comparator);
    }
}
