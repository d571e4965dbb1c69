/*
 * Menu behaviour for the R.id.global_home item that, when clicked, logs the tap with the station
 * id and the current section's label, then opens MainActivity and finishes the current activity.
 * The analytics field is filled by the foreground injector at the end of the constructor.
 * setSection can change which section a later click reports.
 */
package com.sylerio.guacamole.behaviors;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.global.core.IForegroundAnalytics;
import com.global.core.behavioral.activity.IBehaviorActivity;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.injection.InjectorProvider;
import com.sylerio.guacamole.main.views.MainActivity;

import org.jetbrains.annotations.NotNull;

import javax.inject.Inject;

public class CanGoStationPickerActivityBehavior extends MenuItemActivityBehavior {
    @NonNull
    public final String stationId;
    @Inject
    public IForegroundAnalytics analytics;

    /**
     * Read only in onClick through section.label, so it must be non-null by the time a click
     * happens.
     */
    public Section section;


    public CanGoStationPickerActivityBehavior(@NonNull final String stationId, Section section) {
        super(R.id.global_home);

        this.stationId = stationId;
        this.section = section;

        // Fills analytics. onClick depends on it, so this call must stay in the constructor rather
        // than be deferred.
        InjectorProvider.getForegroundInjector().inject(this);
    }

    @Override
    public void onClick(@NotNull IBehaviorActivity behaviorActivity) {
        // Logging runs before navigation, so the tap is recorded even though this activity is
        // finished immediately afterwards.
        analytics.logGlobalHomeButtonTapped(stationId, section.label);
        Intent intent = new Intent(behaviorActivity.getCompatActivity(), MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP makes Android bring an existing MainActivity in the task to the
        // front and drop the activities above it, instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        behaviorActivity.getCompatActivity().startActivity(intent);
        behaviorActivity.finish();
    }

    public void setSection(Section section) {
        this.section = section;
    }
}
