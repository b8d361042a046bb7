/*
 * Supplies the view-model provider map: getHiltViewModelMap pairs 18 string keys with this
 * component's provider fields and passes the result through ViewModelKeys.of, the same step
 * ActivityComponentImpl applies to its key set, while the assisted map is always empty.
 */
package com.cyleto.zinatv;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

/**
 * Holds no parent reference; everything it returns comes from its own fields.
 */
public final class ViewModelComponentImpl implements ViewModelComponent, ViewModelFactoriesEntryPoint,
    GeneratedComponent {
  /**
   * Each field feeds one key; its name is the key without the dot, lower-cased, e.g. z4gProvider
   * goes under "Z4.g" and z5hProvider under "z5.h".
   */
  public SwitchingProvider c2aProvider;

  public SwitchingProvider h2aProvider;

  public SwitchingProvider z4gProvider;

  public SwitchingProvider y4cProvider;

  public SwitchingProvider j5hProvider;

  public SwitchingProvider g1aProvider;

  public SwitchingProvider e2bProvider;

  public SwitchingProvider q5hProvider;

  public SwitchingProvider k2bProvider;

  public SwitchingProvider z5hProvider;

  public SwitchingProvider r1oProvider;

  public SwitchingProvider d2aProvider;

  public SwitchingProvider n5iProvider;

  public SwitchingProvider f2aProvider;

  public SwitchingProvider i2aProvider;

  public SwitchingProvider u5uProvider;

  public SwitchingProvider l2aProvider;

  public SwitchingProvider h1bProvider;

  /**
   * The fields are read when getHiltViewModelMap() runs, so each must be set before this call. A field left unset
   * puts null under its key.
   */
  @Override
  public final Map getHiltViewModelMap() {
    // The 18 here must equal the 18 put calls below and the 18 keys in ActivityComponentImpl.getHiltInternalFactoryFactory.
    ImmutableMap.Builder providerMapBuilder = ImmutableMap.builderWithExpectedSize(18);
    // The keys must match ActivityComponentImpl.getHiltInternalFactoryFactory character for character; case matters, for
    // example "Z4.g" versus "z5.h".
    providerMapBuilder.put("c2.a", c2aProvider);
    providerMapBuilder.put("h2.a", h2aProvider);
    providerMapBuilder.put("Z4.g", z4gProvider);
    providerMapBuilder.put("Y4.c", y4cProvider);
    providerMapBuilder.put("j5.h", j5hProvider);
    providerMapBuilder.put("G1.a", g1aProvider);
    providerMapBuilder.put("e2.b", e2bProvider);
    providerMapBuilder.put("q5.h", q5hProvider);
    providerMapBuilder.put("k2.b", k2bProvider);
    providerMapBuilder.put("z5.h", z5hProvider);
    providerMapBuilder.put("r1.o", r1oProvider);
    providerMapBuilder.put("d2.a", d2aProvider);
    providerMapBuilder.put("n5.i", n5iProvider);
    providerMapBuilder.put("f2.a", f2aProvider);
    providerMapBuilder.put("i2.a", i2aProvider);
    providerMapBuilder.put("u5.u", u5uProvider);
    providerMapBuilder.put("l2.a", l2aProvider);
    providerMapBuilder.put("H1.b", h1bProvider);
    // Guava's builder rejects nulls, so an unset field makes its put throw NullPointerException,
    // and build() throws IllegalArgumentException on a repeated key; in both cases no map is
    // returned.
    ImmutableMap providers = providerMapBuilder.build();
    return ViewModelKeys.of(providers);
  }

  @Override
  public final Map getHiltViewModelAssistedMap() {
    // Always an empty map wrapped by LazyClassKeyMap, so no assisted entry can be found under any
    // key.
    return LazyClassKeyMap.of(ImmutableMap.of());
  }
}
