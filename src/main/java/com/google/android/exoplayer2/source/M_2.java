/*
 * One class serves as many unrelated callbacks, and the int t passed to the constructor decides
 * which behaviour getDecoderInfos, c and create give. getDecoderInfos takes the decoder list from
 * n_2.d and, for MIME types that fail the "audio" check, may replace it with a single entry that
 * depends on t. c reads a serialized key request and turns it into a Tink AEAD key, with t
 * choosing the key format (16 to 19, others fall to XChaCha20Poly1305). create hands out Firebase
 * executors or the installations component by t. b, countLength and accept ignore t.
 */
package com.google.android.exoplayer2.source;

import tinkproto.AesEaxKeyProto;
import tinkproto.AesGcmKeyProto;
import tinkproto.AesGcmSivKeyProto;
import tinkproto.ChaCha20Poly1305KeyProto;
import tinkproto.OutputPrefixTypeProto;
import tinkproto.XChaCha20Poly1305KeyProto;

import android.os.Build;
import android.text.Editable;

import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.d;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.material.textfield.TextInputLayout;
import com.google.crypto.tink.internal.KeyParser$KeyParsingFunction;
import com.google.crypto.tink.internal.KeySerializer$KeySerializationFunction;
import com.google.crypto.tink.internal.ParametersParser$ParametersParsingFunction;
import com.google.crypto.tink.internal.ParametersSerializer$ParametersSerializationFunction;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Deferred;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;

import okhttp3.Call;

import aead.AesEaxParams;
import aead.AesGcmParams;
import aead.AesGcmSivParams;
import aead.ChaCha20Poly1305Keys;
import aead.Variants;
import aead.XChaCha20Poly1305Keys;
import api.ApiRequest;
import call.HttpCall;
import core.UnitValue;
import http.HttpClientHolder;
import logging.Logger2;
import util.ListFactory;

public final class M_2 implements Consumer, HlsPlaylistTracker.Factory, Deferred.DeferredHandler, ComponentFactory, MediaCodecSelector, Call.Factory, TextInputLayout.LengthCounter, ParametersSerializer$ParametersSerializationFunction, ParametersParser$ParametersParsingFunction, KeySerializer$KeySerializationFunction, KeyParser$KeyParsingFunction {
    // Selects which of the merged implementations this instance provides.
    public final int t;

    /**
     * No check is made on i. A value matching no case falls to the default branch of every switch,
     * so one such instance gives the default behaviour in getDecoderInfos, c and create together.
     */
    public M_2(int i) {
        this.t = i;
    }

    /**
     * Every branch starts from the n_2.d list for the same arguments. Any exception inside a
     * branch's try is logged and swallowed, and the list is returned as it stood at that moment,
     * so a failure never reaches the caller.
     */
    @Override // com.google.android.exoplayer2.mediacodec.MediaCodecSelector
    public List getDecoderInfos(String mimeType, boolean secure, boolean tunneling) throws com.google.android.exoplayer2.mediacodec.k_2 {
        List list;
        switch (this.t) {
            case 8:
                list = com.google.android.exoplayer2.mediacodec.n_2.d(mimeType, secure, tunneling);
                try {
                    // The override is skipped when this check of mimeType against "audio" (with
                    // true as the third argument) passes, and those MIME types keep the full list
                    // from n_2.d.
                    if (!kotlin.text.i_2.g0(mimeType, "audio", true)) {
                        String manufacturer = Build.MANUFACTURER;
                        ArrayList units = new ArrayList(kotlin.collections.n_2.J(list, 10));
                        Iterator iterator = list.iterator();
                        // Stays null when no decoder passes both name checks below.
                        d chosen = null;
                        // Keeps the last non-secure decoder whose name contains the manufacturer.
                        while (iterator.hasNext()) {
                            d info = (d) iterator.next();
                            String name = info.a;
                            if (kotlin.text.i_2.g0(name, manufacturer, true)) {
                                String decoderName = info.a;
                                if (!kotlin.text.i_2.g0(decoderName, "secure", false)) {
                                    chosen = info;
                                }
                            }
                            units.add(UnitValue.INSTANCE);
                        }
                        Object[] args = new Object[0];
                        // Logged with an empty argument array, so no decoder detail is recorded.
                        Logger2.log(args);
                        // Example: for decoders [A, B] where only B passes both checks, the result
                        // is [B]. When none passes, the one-element list instead holds what Q
                        // returns for the original list.
                        if (chosen != null) {
                            list = kotlin.collections.m_2.G(new d[]{chosen});
                        } else {
                            list = kotlin.collections.m_2.G(new d[]{(d) kotlin.collections.l_2.Q(list)});
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                    Object[] args2 = new Object[0];
                    // In this branch list is reassigned only after the loop, so an exception
                    // thrown earlier leaves the original n_2.d list as the result.
                    Logger2.log(args2);
                }
                return list;
            // Builds a synthetic decoder name from the device manufacturer and the MIME subtype.
            // Example: manufacturer "XYZ" and mimeType "video/avc" give
            // "OMX.xyz.avc.decoder.awesome".
            case 9:
                String manufacturerName = Build.MANUFACTURER;
                list = com.google.android.exoplayer2.mediacodec.n_2.d(mimeType, secure, tunneling);
                try {
                    if (!kotlin.text.i_2.g0(mimeType, "audio", true)) {
                        // subtype is whatever S returns for index 1 of the pieces u0 produces when
                        // splitting on "/". When it is null, the n_2.d list is returned unchanged.
                        String subtype = (String) kotlin.collections.l_2.S(1, kotlin.text.i_2.u0(0, 6, mimeType, new String[]{"/"}));
                        if (subtype != null) {
                            // Locale.ROOT keeps the lowercase result independent of the device
                            // locale, so the built name does not change with language settings.
                            String lowerCase = manufacturerName.toLowerCase(Locale.ROOT);
                            // The n_2.d list is dropped in favour of one entry from d.g, with
                            // mimeType passed twice and the boolean flags fixed. The looked-up
                            // list is only the result if this step is skipped or throws.
                            list = ListFactory.of(d.g("OMX." + lowerCase + "." + subtype + ".decoder.awesome", mimeType, mimeType, null, true, false, true, true, false));
                        }
                    }
                } catch (Exception e2) {
                    e2.getMessage();
                    Object[] args3 = new Object[0];
                    Logger2.log(args3);
                }
                return list;
            // Same flow as case 9, but the vendor segment is a fixed string rather than the
            // manufacturer and the suffix is ".decoder.awesome2". Example: "video/hevc" gives
            // "OMX.<fixed segment>.hevc.decoder.awesome2".
            default:
                list = com.google.android.exoplayer2.mediacodec.n_2.d(mimeType, secure, tunneling);
                try {
                    if (!kotlin.text.i_2.g0(mimeType, "audio", true)) {
                        String subtypeName = (String) kotlin.collections.l_2.S(1, kotlin.text.i_2.u0(0, 6, mimeType, new String[]{"/"}));
                        if (subtypeName != null) {
                            list = ListFactory.of(d.g("OMX.amlogic." + subtypeName + ".decoder.awesome2", mimeType, mimeType, null, true, false, true, true, false));
                        }
                    }
                } catch (Exception e3) {
                    e3.getMessage();
                    Object[] args4 = new Object[0];
                    Logger2.log(args4);
                }
                return list;
        }
    }

    /**
     * Each call creates a new HttpCall, and every call shares the single static client held in
     * HttpClientHolder.
     */
    @Override
    public HttpCall b(ApiRequest apiRequest) {
        okhttp3.b_2 client = HttpClientHolder.client;
        return new HttpCall(client, apiRequest);
    }

    /**
     * Each branch checks the type URL first and throws IllegalArgumentException, not
     * GeneralSecurityException, on a mismatch before any parsing. A protobuf parse failure (G_2)
     * is rethrown as GeneralSecurityException with its cause dropped. Branches: 16 AES-EAX, 17
     * AES-GCM, 18 AES-GCM-SIV, 19 ChaCha20Poly1305, any other value XChaCha20Poly1305.
     */
    @Override
    public com.google.crypto.tink.a_2 c(ApiRequest apiRequest) throws GeneralSecurityException {
        // This access token is passed to secretBytesOf in every branch when the raw key bytes are
        // wrapped.
        com.google.crypto.tink.k_2 secretKeyAccess = com.google.crypto.tink.k_2.a;
        switch (this.t) {
            case 16:
                if (!((String) apiRequest.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters");
                }
                try {
                    // value is cast to the shaded protobuf byte type before parsing. A request
                    // carrying any other type fails with ClassCastException, which is not turned
                    // into GeneralSecurityException.
                    AesEaxKeyProto keyProto = AesEaxKeyProto.parseFrom((com.google.crypto.tink.shaded.protobuf.k_2) apiRequest.value, com.google.crypto.tink.shaded.protobuf.t_2.a());
                    // Only version 0 is accepted, in every branch.
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    int size = keyProto.getKeyValue().size();
                    // A 20-byte key, for example, is rejected here before any variant is chosen.
                    if (size != 16 && size != 24 && size != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(size)));
                    }
                    int ivSize = keyProto.getParams().getIvSize();
                    // The IV size comes from the key's params and must be 12 or 16. Other branches
                    // fix or omit it.
                    if (ivSize != 12 && ivSize != 16) {
                        throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", Integer.valueOf(ivSize)));
                    }
                    OutputPrefixTypeProto outputPrefixType = (OutputPrefixTypeProto) apiRequest.outputPrefixType;
                    Variants variant = Variants.AES_EAX_NO_PREFIX;
                    // The mapping depends on enum declaration order: ordinal 1 gives TINK, 2 and 4
                    // give CRUNCHY, 3 keeps the initial NO_PREFIX, and 0 or anything above 4
                    // throws. Reordering the proto enum would silently change this mapping.
                    int ordinal = outputPrefixType.ordinal();
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
                                }
                                variant = Variants.AES_EAX_CRUNCHY;
                            }
                        } else {
                            variant = Variants.AES_EAX_CRUNCHY;
                        }
                    } else {
                        variant = Variants.AES_EAX_TINK;
                    }
                    // The third argument is fixed at 16 and is not read from the key.
                    AesEaxParams parameters = new AesEaxParams(size, ivSize, 16, variant);
                    // v, w and u are all filled before the build call. This builder kind builds
                    // with c(), while the GCM and GCM-SIV branches use kinds 9 and 10 and build
                    // with d() and e().
                    com.google.crypto.tink.g builder = new com.google.crypto.tink.g(8);
                    builder.w = null;
                    builder.u = null;
                    builder.v = parameters;
                    builder.w = Logger2.secretBytesOf(keyProto.getKeyValue().w(), secretKeyAccess);
                    // idRequirement is cast straight to Integer. Whatever the request carries is
                    // passed on without checking.
                    builder.u = (Integer) apiRequest.idRequirement;
                    return builder.c();
                } catch (com.google.crypto.tink.shaded.protobuf.G_2 e) {
                    throw new GeneralSecurityException("Parsing AesEaxcKey failed");
                }
            case 17:
                if (!((String) apiRequest.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters");
                }
                try {
                    AesGcmKeyProto gcmKeyProto = AesGcmKeyProto.parseFrom((com.google.crypto.tink.shaded.protobuf.k_2) apiRequest.value, com.google.crypto.tink.shaded.protobuf.t_2.a());
                    if (gcmKeyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    int size2 = gcmKeyProto.getKeyValue().size();
                    if (size2 != 16 && size2 != 24 && size2 != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(size2)));
                    }
                    OutputPrefixTypeProto outputPrefixType2 = (OutputPrefixTypeProto) apiRequest.outputPrefixType;
                    Variants variant2 = Variants.AES_GCM_NO_PREFIX;
                    int ordinal2 = outputPrefixType2.ordinal();
                    if (ordinal2 != 1) {
                        if (ordinal2 != 2) {
                            if (ordinal2 != 3) {
                                if (ordinal2 != 4) {
                                    throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType2.getNumber());
                                }
                                variant2 = Variants.AES_GCM_CRUNCHY;
                            }
                        } else {
                            variant2 = Variants.AES_GCM_CRUNCHY;
                        }
                    } else {
                        variant2 = Variants.AES_GCM_TINK;
                    }
                    // The accepted key sizes match EAX, but the IV size is fixed at 12 rather than
                    // read from the key.
                    AesGcmParams parameters2 = new AesGcmParams(size2, 12, 16, variant2);
                    com.google.crypto.tink.g builder2 = new com.google.crypto.tink.g(9);
                    builder2.w = null;
                    builder2.u = null;
                    builder2.v = parameters2;
                    builder2.w = Logger2.secretBytesOf(gcmKeyProto.getKeyValue().w(), secretKeyAccess);
                    builder2.u = (Integer) apiRequest.idRequirement;
                    return builder2.d();
                } catch (com.google.crypto.tink.shaded.protobuf.G_2 e2) {
                    throw new GeneralSecurityException("Parsing AesGcmKey failed");
                }
            case 18:
                if (!((String) apiRequest.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters");
                }
                try {
                    AesGcmSivKeyProto sivKeyProto = AesGcmSivKeyProto.parseFrom((com.google.crypto.tink.shaded.protobuf.k_2) apiRequest.value, com.google.crypto.tink.shaded.protobuf.t_2.a());
                    if (sivKeyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    int size3 = sivKeyProto.getKeyValue().size();
                    // GCM-SIV also rejects 24-byte keys, unlike EAX and GCM.
                    if (size3 != 16 && size3 != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", Integer.valueOf(size3)));
                    }
                    OutputPrefixTypeProto outputPrefixType3 = (OutputPrefixTypeProto) apiRequest.outputPrefixType;
                    Variants variant3 = Variants.AES_GCM_SIV_NO_PREFIX;
                    int ordinal3 = outputPrefixType3.ordinal();
                    if (ordinal3 != 1) {
                        if (ordinal3 != 2) {
                            if (ordinal3 != 3) {
                                if (ordinal3 != 4) {
                                    throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType3.getNumber());
                                }
                                variant3 = Variants.AES_GCM_SIV_CRUNCHY;
                            }
                        } else {
                            variant3 = Variants.AES_GCM_SIV_CRUNCHY;
                        }
                    } else {
                        variant3 = Variants.AES_GCM_SIV_TINK;
                    }
                    // Only the key size and variant go into the parameters, with no IV or third
                    // size argument.
                    AesGcmSivParams parameters3 = new AesGcmSivParams(size3, variant3);
                    com.google.crypto.tink.g builder3 = new com.google.crypto.tink.g(10);
                    builder3.w = null;
                    builder3.u = null;
                    builder3.v = parameters3;
                    builder3.w = Logger2.secretBytesOf(sivKeyProto.getKeyValue().w(), secretKeyAccess);
                    builder3.u = (Integer) apiRequest.idRequirement;
                    return builder3.e();
                } catch (com.google.crypto.tink.shaded.protobuf.G_2 e3) {
                    throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
                }
            case 19:
                if (!((String) apiRequest.typeUrl).equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
                }
                try {
                    ChaCha20Poly1305KeyProto chaChaKeyProto = ChaCha20Poly1305KeyProto.parseFrom((com.google.crypto.tink.shaded.protobuf.k_2) apiRequest.value, com.google.crypto.tink.shaded.protobuf.t_2.a());
                    if (chaChaKeyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    OutputPrefixTypeProto outputPrefixType4 = (OutputPrefixTypeProto) apiRequest.outputPrefixType;
                    // Here the default is CRUNCHY rather than NO_PREFIX: ordinal 2 and 4 keep
                    // CRUNCHY, 3 selects NO_PREFIX, 1 selects TINK, and the rest throw.
                    Variants variant4 = Variants.CHACHA20_POLY1305_CRUNCHY;
                    int ordinal4 = outputPrefixType4.ordinal();
                    if (ordinal4 != 1) {
                        if (ordinal4 != 2) {
                            if (ordinal4 == 3) {
                                variant4 = Variants.CHACHA20_POLY1305_NO_PREFIX;
                            } else if (ordinal4 != 4) {
                                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType4.getNumber());
                            }
                        }
                    } else {
                        variant4 = Variants.CHACHA20_POLY1305_TINK;
                    }
                    // This branch makes no key size check and leaves any size rule to
                    // ChaCha20Poly1305Keys.create.
                    return ChaCha20Poly1305Keys.create(variant4, Logger2.secretBytesOf(chaChaKeyProto.getKeyValue().w(), secretKeyAccess), (Integer) apiRequest.idRequirement);
                } catch (com.google.crypto.tink.shaded.protobuf.G_2 e4) {
                    throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
                }
            // Same order of checks and same ordinal mapping as case 19, using the
            // XChaCha20Poly1305 variants.
            default:
                if (!((String) apiRequest.typeUrl).equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
                }
                try {
                    XChaCha20Poly1305KeyProto xChaChaKeyProto = XChaCha20Poly1305KeyProto.parseFrom((com.google.crypto.tink.shaded.protobuf.k_2) apiRequest.value, com.google.crypto.tink.shaded.protobuf.t_2.a());
                    if (xChaChaKeyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    OutputPrefixTypeProto outputPrefixType5 = (OutputPrefixTypeProto) apiRequest.outputPrefixType;
                    Variants variant5 = Variants.XCHACHA20_POLY1305_CRUNCHY;
                    int ordinal5 = outputPrefixType5.ordinal();
                    if (ordinal5 != 1) {
                        if (ordinal5 != 2) {
                            if (ordinal5 == 3) {
                                variant5 = Variants.XCHACHA20_POLY1305_NO_PREFIX;
                            } else if (ordinal5 != 4) {
                                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType5.getNumber());
                            }
                        }
                    } else {
                        variant5 = Variants.XCHACHA20_POLY1305_TINK;
                    }
                    // As in case 19, the key bytes go to create with no size check here.
                    return XChaCha20Poly1305Keys.create(variant5, Logger2.secretBytesOf(xChaChaKeyProto.getKeyValue().w(), secretKeyAccess), (Integer) apiRequest.idRequirement);
                } catch (com.google.crypto.tink.shaded.protobuf.G_2 e5) {
                    throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
                }
        }
    }

    /**
     * Cases 3, 4 and 5 return the values held by ExecutorsRegistrar fields a, c and b, cast to
     * ScheduledExecutorService. Case 6 returns a fixed instance. Only the default case reads
     * container.
     */
    @Override // com.google.firebase.components.ComponentFactory
    public Object create(com.google.firebase.components.p_2 container) {
        switch (this.t) {
            case 3:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 4:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 5:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 6:
                com.google.firebase.components.k_2 lazyExecutor = ExecutorsRegistrar.a;
                return com.google.firebase.concurrent.k_2.INSTANCE;
            default:
                return FirebaseInstallationsRegistrar.a(container);
        }
    }

    @Override // com.google.android.material.textfield.TextInputLayout.LengthCounter
    public int countLength(Editable editable) {
        int[][] states = TextInputLayout.V0;
        // A null editable counts as length 0 instead of throwing.
        return editable != null ? editable.length() : 0;
    }

    /**
     * obj must be an O_2, or the cast throws ClassCastException. Its DRM session reference is
     * released, and the format it holds is not touched.
     */
    public void accept(Object obj) {
        ((O_2) obj).b.release();
    }
}
