package app.challenges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.nordaza.domain.apirx.models.challenges.Challenge;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import api.ApiService;
import app.api.repository.ChallengeRepository;
import json.JsonMappers;
import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import standin.ApiStandIn;

/**
 * Challenges through the app's challenge repository against the stand-in: the list holds the
 * running challenges and the archive the finished one; joining one shows on its detail as signed
 * up with one more participant, and leaving undoes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengeJoinJobTest {
    private ApiStandIn server;
    private ChallengeRepository repository;

    @Before
    public void start() throws Exception {
        server = ApiStandIn.start();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(
                chain.request().newBuilder().header("Authorization", Credentials.basic("1001", "test1234")).build())).build();
        repository = new ChallengeRepository(new Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
                .addConverterFactory(GsonConverterFactory.create(JsonMappers.getJsonMapper()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(ApiService.class));
    }

    @After
    public void stop() {
        server.stop();
    }

    private Challenge detail(Challenge challenge) {
        return repository.getChallenge(challenge.getType(), challenge.getId()).blockingGet().getData().getChallenge();
    }

    @Test
    public void joinAndLeaveAChallenge() {
        List<Challenge> running = repository.getChallenges().blockingGet().getData().getList();
        List<Challenge> finished = repository.getArchivedChallenges().blockingGet().getData().getList();
        assertEquals(2, running.size());
        assertEquals("Winter warm-up", finished.get(0).getTitle());

        // The steps challenge counts phone data, so joining it needs Google Fit first.
        assertTrue(running.get(0).isGoogleFitChallenge());
        Challenge classes = running.get(1);
        assertFalse(classes.isGoogleFitChallenge());
        int before = Integer.parseInt(detail(classes).getParticipantsCount());
        repository.joinChallenge(classes.getType(), classes.getId()).blockingGet();
        Challenge joined = detail(classes);
        assertNotNull(joined.getEndDate());
        assertTrue(joined.getSignedUp());
        assertEquals(before + 1, Integer.parseInt(joined.getParticipantsCount()));

        repository.leaveChallenge(classes.getType(), classes.getId()).blockingGet();
        assertFalse(detail(classes).getSignedUp());
        assertEquals(before, Integer.parseInt(detail(classes).getParticipantsCount()));
    }
}
