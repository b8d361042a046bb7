package com.cyronix.live.tv.channels;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@InstallIn
@GeneratedEntryPoint
public
interface ChannelsFragment_GeneratedInjector {
    /**
     * Hilt calls this to inject dependencies into the given ChannelsFragment.
     */
    void inject(ChannelsFragment channelsFragment);
}
