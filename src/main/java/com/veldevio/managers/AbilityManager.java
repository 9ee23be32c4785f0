/*
 * Builds one ability object per trim when constructed and serves them by trim. Each ability
 * reports its own trim through getTrimType, and that value, not the ability's place in the list,
 * is the key it is stored under.
 */
package com.veldevio.managers;

import com.veldevio.ArmorTrimPowers;
import com.veldevio.abilities.BoltAbility;
import com.veldevio.abilities.CoastAbility;
import com.veldevio.abilities.DuneAbility;
import com.veldevio.abilities.EyeAbility;
import com.veldevio.abilities.FlowAbility;
import com.veldevio.abilities.HostAbility;
import com.veldevio.abilities.RaiserAbility;
import com.veldevio.abilities.RibAbility;
import com.veldevio.abilities.SentryAbility;
import com.veldevio.abilities.ShaperAbility;
import com.veldevio.abilities.SilenceAbility;
import com.veldevio.abilities.SnoutAbility;
import com.veldevio.abilities.SpireAbility;
import com.veldevio.abilities.TideAbility;
import com.veldevio.abilities.TrimAbility;
import com.veldevio.abilities.VexAbility;
import com.veldevio.abilities.WardAbility;
import com.veldevio.abilities.WayfinderAbility;
import com.veldevio.abilities.WildAbility;
import com.veldevio.enums.TrimType;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Creates each trim's ability once and looks it up by trim.
 */
public class AbilityManager {

    /**
     * An EnumMap throws on a null key in put, so every getTrimType here must give a trim.
     */
    private final Map<TrimType, TrimAbility> abilities = new EnumMap<>(TrimType.class);

    public AbilityManager(ArmorTrimPowers plugin) {
        for (TrimAbility ability : List.of(new BoltAbility(plugin), new CoastAbility(plugin), new DuneAbility(plugin),
                new EyeAbility(plugin), new FlowAbility(plugin), new HostAbility(plugin), new RaiserAbility(plugin),
                new RibAbility(plugin), new SentryAbility(plugin), new ShaperAbility(plugin), new SilenceAbility(plugin),
                new SnoutAbility(plugin), new SpireAbility(plugin), new TideAbility(plugin), new VexAbility(plugin),
                new WardAbility(plugin), new WayfinderAbility(plugin), new WildAbility(plugin))) {
            // If two abilities report the same trim, the later one in the list replaces the
            // earlier; a trim that no ability reports gets no entry.
            abilities.put(ability.getTrimType(), ability);
        }
    }

    /**
     * Gives null for a trim with no entry; TrimActivationListener uses the result directly, so
     * each trim it can read needs an entry here.
     */
    public TrimAbility getAbility(TrimType type) {
        return abilities.get(type);
    }
}
