/*
 * Dagger factory that builds PreviewFtTopPlWebMapper from providers of the team and player
 * mappers, resolving both providers again on every get() call.
 */
package co.normetec.data.retrofit.mapper.preview.football;

import co.normetec.data.retrofit.mapper.PlayerWebMapper;
import co.normetec.data.retrofit.mapper.TeamWebMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewFtTopPlWebMapper_Factory
        implements Factory<PreviewFtTopPlWebMapper> {
    private final Provider<TeamWebMapper> mTeamWebMapperProvider;

    private final Provider<PlayerWebMapper> mPlayerWebMapperProvider;

    public PreviewFtTopPlWebMapper_Factory(
            Provider<TeamWebMapper> mTeamWebMapperProvider,
            Provider<PlayerWebMapper> mPlayerWebMapperProvider) {
        this.mTeamWebMapperProvider = mTeamWebMapperProvider;
        this.mPlayerWebMapperProvider = mPlayerWebMapperProvider;
    }

    @Override
    public PreviewFtTopPlWebMapper get() {
        return new PreviewFtTopPlWebMapper(
                mTeamWebMapperProvider.get(), mPlayerWebMapperProvider.get());
    }

    /**
     * Only wraps the two providers; no mapper is built until get() is called.
     */
    public static Factory<PreviewFtTopPlWebMapper> create(
            Provider<TeamWebMapper> mTeamWebMapperProvider,
            Provider<PlayerWebMapper> mPlayerWebMapperProvider) {
        return new PreviewFtTopPlWebMapper_Factory(
                mTeamWebMapperProvider, mPlayerWebMapperProvider);
    }
}
