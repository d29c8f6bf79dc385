package com.example.administrator.tujichildpai;

import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.Presenter.AddOpusListPresenter;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** A rule of the data layer that the publishing jobs rest on. */
public class DataLayerTest extends AppTest {

    /** The step save hands the upload exactly the ids it was answered: never an earlier save's. */
    @Test
    public void stepSaveKeepsOnlyTheIdsOfThisSave() {
        loginNewUser();
        Object[] answer = new Object[2];
        AddOpusListPresenter steps = new AddOpusListPresenter((msg, status) -> {
            answer[0] = msg;
            answer[1] = status;
        });
        // two steps on pictures the server holds (seeded files 1000 and 1001)
        steps.addOpusList(new String[]{"1000", "1001"}, new String[]{"先画", "再涂"}, sessionhelp.sessionId, null);
        waitFor("the save", () -> answer[1] != null);
        assertEquals(0, answer[1]);
        assertEquals(2, sessionhelp.lis.length);
        assertEquals(1, sessionhelp.lis[1] - sessionhelp.lis[0]);

        answer[1] = null;
        steps.addOpusList(new String[0], new String[0], sessionhelp.sessionId, null);
        waitFor("the refusal", () -> answer[1] != null);
        assertEquals(2, answer[1]);
        assertEquals("至少增加一步", answer[0]);
        assertEquals(0, sessionhelp.lis.length);
    }
}
