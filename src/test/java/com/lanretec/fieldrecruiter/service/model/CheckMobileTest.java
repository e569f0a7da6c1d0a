/*
 * Checks that CheckMobile survives a Parcel round trip after Gson parsing, including its nested
 * error list and its null fields.
 */
package com.lanretec.fieldrecruiter.service.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CheckMobileTest {

    private static CheckMobile roundTrip(String json) {
        Parcel parcel = Parcel.obtain();
        new Gson().fromJson(json, CheckMobile.class).writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is rewound to read from the start.
        parcel.setDataPosition(0);
        return CheckMobile.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void parcelKeepsEveryField() {
        CheckMobile read = roundTrip("{\"error\":{\"mobile\":[\"taken\",\"again\"]},\"status_code\":422,"
                + "\"user_id\":7,\"message\":\"Mobile taken\",\"status\":\"error\"}");
        assertEquals(Arrays.asList("taken", "again"), read.getError().getMobile());
        assertEquals(422, read.getStatus_code());
        assertEquals(7, read.getUser_id());
        assertEquals("Mobile taken", read.getMessage());
        assertEquals("error", read.getStatus());
    }

    @Test
    public void nullErrorAndNullListStayNull() {
        CheckMobile noError = roundTrip("{\"status_code\":200,\"status\":\"true\"}");
        assertNull(noError.getError());
        assertEquals("true", noError.getStatus());
        assertNull(roundTrip("{\"error\":{},\"status\":\"error\"}").getError().getMobile());
    }
}
