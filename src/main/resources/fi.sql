create table if not exists t_fr_glrpaytallydetail (fbizdetailtype varchar);
create table if not exists T_FR_GLRRECTALLYENTRY (FTBIZTYPEDETAIL varchar);
