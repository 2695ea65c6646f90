/*
 * Gson fills five profile strings from JSON keys of the same names. EditProfileResp and
 * GetProfileDataResp add nothing, so both replies are read through these getters.
 */
package com.beltabex.mobicomkit.vee.vchat.newtwork.responceModel;

/**
 * A reply that carries the user's profile.
 */
public class ProfileResp extends BaseResp {
    /**
     * For a user made by sign-up, name holds the first and last name joined, so Ann and Lee give
     * Ann Lee.
     */
    private String name;
    private String email;
    private String aboutUs;
    private String areaOfInterest;
    private String professionalDetails;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getAboutUs() {
        return aboutUs;
    }

    public String getAreaOfInterest() {
        return areaOfInterest;
    }

    public String getProfessionalDetails() {
        return professionalDetails;
    }
}
