package com.xy.four_u;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.data.net.repository.LoginRepository;
import com.xy.four_u.data.net.repository.RegisterRepository;
import com.xy.four_u.data.net.repository.RepositoryRespond;

import java.util.UUID;

/**
 * Accounts on the stub shop server, made through the app's own repositories. The server's state
 * is shared by the whole run, so each account gets a fresh name.
 */
public final class TestShop {

    private TestShop() {
    }

    /** Waits for a repository's reply (the first value after INIT). */
    public static <D> RepositoryRespond<D> await(MutableLiveData<RepositoryRespond<D>> target) {
        // INIT stands for no reply yet; a null value is waited past too. The wait fails after 10
        // s.
        MainLooper.idleUntil(() -> target.getValue() != null
                && target.getValue().status != RepositoryRespond.Status.INIT, 10000);
        return target.getValue();
    }

    /** Registers a new customer and returns its e-mail (its login name). */
    public static String register(String password) {
        // Eight characters of a random UUID, e.g. "u1a2b3c4d", so accounts never clash on the
        // shared server.
        String name = "u" + UUID.randomUUID().toString().substring(0, 8);
        RegisterRepository repository = new RegisterRepository() {{
            apiSupervisor.observeForever(o -> {
            });
        }};
        // (telephone = login name, password, repassword, user_name, gender)
        repository.register(name + "@example.com", password, password, name, "female");
        // Registration must succeed here, so a name that is already taken fails the test at this
        // line.
        assertEquals(RepositoryRespond.Status.SUCCESS, await(repository.register).status);
        return name + "@example.com";
    }

    /**
     * Returns the reply without asserting, so a caller can check a failed login.
     */
    public static RepositoryRespond<String> login(String email, String password) {
        LoginRepository repository = new LoginRepository() {{
            apiSupervisor.observeForever(o -> {
            });
        }};
        repository.login(email, password, true, "push-id");
        return await(repository.login);
    }

    /** A new customer, logged in: its token is saved, its user row is in Room. Returns the e-mail. */
    public static String loginNewUser() {
        String email = register("secret");
        // register and login use the same password, "secret".
        assertEquals(RepositoryRespond.Status.SUCCESS, login(email, "secret").status);
        return email;
    }
}
