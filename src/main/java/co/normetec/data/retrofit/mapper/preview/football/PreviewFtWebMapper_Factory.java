/*
 * Dagger factory for PreviewFtWebMapper that holds a provider for each of the mapper's five
 * dependencies and constructs a new mapper from them on each get() call. The static create method
 * only wraps the providers without building anything. The static newPreviewFtWebMapper method
 * builds a mapper directly from ready instances. Both construction paths rely on this class
 * sharing the mapper's package, because the mapper's constructor is package-private.
 */
package co.normetec.data.retrofit.mapper.preview.football;

import co.normetec.data.retrofit.mapper.PlayerWebMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewFtWebMapper_Factory
        implements Factory<PreviewFtWebMapper> {
    /**
     * Providers are kept in the same order as the mapper constructor's parameters, and both get()
     * and newPreviewFtWebMapper pass them on in that order.
     */
    private final Provider<PlayerWebMapper> playerWebMapperProvider;

    private final Provider<PreviewFtFixtureWebMapper> previewFtFixtureWebMapperProvider;

    private final Provider<PreviewFtTeamStatWebMapper> previewFtTeamStatWebMapperProvider;

    private final Provider<PreviewFtKeyPlWebMapper> previewFtKeyPlWebMapperProvider;

    private final Provider<PreviewFtTopPlWebMapper> previewFtTopPlWebMapperProvider;

    public PreviewFtWebMapper_Factory(
            Provider<PlayerWebMapper> playerWebMapperProvider,
            Provider<PreviewFtFixtureWebMapper> previewFtFixtureWebMapperProvider,
            Provider<PreviewFtTeamStatWebMapper> previewFtTeamStatWebMapperProvider,
            Provider<PreviewFtKeyPlWebMapper> previewFtKeyPlWebMapperProvider,
            Provider<PreviewFtTopPlWebMapper> previewFtTopPlWebMapperProvider) {
        this.playerWebMapperProvider = playerWebMapperProvider;
        this.previewFtFixtureWebMapperProvider = previewFtFixtureWebMapperProvider;
        this.previewFtTeamStatWebMapperProvider = previewFtTeamStatWebMapperProvider;
        this.previewFtKeyPlWebMapperProvider = previewFtKeyPlWebMapperProvider;
        this.previewFtTopPlWebMapperProvider = previewFtTopPlWebMapperProvider;
    }

    @Override
    public PreviewFtWebMapper get() {
        return new PreviewFtWebMapper(
                playerWebMapperProvider.get(),
                previewFtFixtureWebMapperProvider.get(),
                previewFtTeamStatWebMapperProvider.get(),
                previewFtKeyPlWebMapperProvider.get(),
                previewFtTopPlWebMapperProvider.get());
    }

    public static Factory<PreviewFtWebMapper> create(
            Provider<PlayerWebMapper> playerWebMapperProvider,
            Provider<PreviewFtFixtureWebMapper> previewFtFixtureWebMapperProvider,
            Provider<PreviewFtTeamStatWebMapper> previewFtTeamStatWebMapperProvider,
            Provider<PreviewFtKeyPlWebMapper> previewFtKeyPlWebMapperProvider,
            Provider<PreviewFtTopPlWebMapper> previewFtTopPlWebMapperProvider) {
        return new PreviewFtWebMapper_Factory(
                playerWebMapperProvider,
                previewFtFixtureWebMapperProvider,
                previewFtTeamStatWebMapperProvider,
                previewFtKeyPlWebMapperProvider,
                previewFtTopPlWebMapperProvider);
    }

    /**
     * Bypasses the providers entirely. The caller supplies all five mappers, which are passed to
     * the constructor as given.
     */
    public static PreviewFtWebMapper newPreviewFtWebMapper(
            PlayerWebMapper playerWebMapper,
            PreviewFtFixtureWebMapper previewFtFixtureWebMapper,
            PreviewFtTeamStatWebMapper previewFtTeamStatWebMapper,
            PreviewFtKeyPlWebMapper previewFtKeyPlWebMapper,
            PreviewFtTopPlWebMapper previewFtTopPlWebMapper) {
        return new PreviewFtWebMapper(playerWebMapper,
                previewFtFixtureWebMapper,
                previewFtTeamStatWebMapper,
                previewFtKeyPlWebMapper,
                previewFtTopPlWebMapper);
    }
}
