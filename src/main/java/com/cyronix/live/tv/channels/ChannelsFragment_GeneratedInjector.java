/*
 * Hilt entry point in the FragmentComponent; its inject method runs member injection on a
 * ChannelsFragment, filling its injected members.
 */
package com.cyronix.live.tv.channels;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ChannelsFragment.class)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@GeneratedEntryPoint
public
interface ChannelsFragment_GeneratedInjector {
    void inject(ChannelsFragment channelsFragment);
}
