package com.jalvaria.bt.Headphone;

import com.jalvaria.bt.MainActivity;
import com.jalvaria.bt.stubs.HeadsetStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;

import java.util.Arrays;
import java.util.Collection;

/**
 * Base of the headset tests that run once per protocol family (models 32 Spi, 33 SpiM3, 34 SpiAB):
 * before each test the saved headset's page is opened and linked; after it, all is closed.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public abstract class PerFamilyHeadsetTest {
    /**
     * Subclasses inherit this list, so every test runs once per model, and their constructors must
     * take this single int.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "model {0}")
    public static Collection<Object[]> models() {
        return Arrays.asList(new Object[][] {{32}, {33}, {34}});
    }

    protected final int model;
    protected HeadsetSession session;
    protected HeadsetStandIn headset;
    protected MainActivity main;

    protected PerFamilyHeadsetTest(int model) {
        this.model = model;
    }

    @Before
    public void openSavedHeadset() {
        session = HeadsetSession.open(model);
        headset = session.headset;
        main = session.main;
    }

    @After
    public void closeLink() throws InterruptedException {
        session.close();
    }
}
